// Stand-in for the update library's context provider (Play Core app update).
package g6;

import h6.InstanceProvider;

/** Provides the context held by its module. */
public final class ContextComponent implements InstanceProvider {
    public final j.a_2 module;

    public ContextComponent(j.a_2 module) {
        this.module = module;
    }

    @Override
    public Object createContextHolder() {
        return module.context;
    }
}
