// Stand-in for the lifecycle library's observer wrapping several generated adapters.
package androidx.lifecycle;

import java.util.HashSet;

import welrario.Medicine.dictionary.MyApplication_LifecycleAdapter;

/** Passes each event to every adapter, calling each observer method at most once per event. */
public final class CompositeGeneratedAdaptersObserver implements o {
    public final MyApplication_LifecycleAdapter[] adapters;

    public CompositeGeneratedAdaptersObserver(MyApplication_LifecycleAdapter[] adapters) {
        this.adapters = adapters;
    }

    @Override
    public void a(q_2 source, j_2 event) {
        HashSet<String> called = new HashSet<>();
        for (MyApplication_LifecycleAdapter adapter : adapters) {
            adapter.callMethods(source, event, false, called);
        }
        for (MyApplication_LifecycleAdapter adapter : adapters) {
            adapter.callMethods(source, event, true, called);
        }
    }
}
