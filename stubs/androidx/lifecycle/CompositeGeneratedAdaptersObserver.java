// Stand-in for the lifecycle library's observer wrapping several generated adapters.
package androidx.lifecycle;

import java.util.HashSet;

/** Passes each event to every adapter, calling each observer method at most once per event. */
public final class CompositeGeneratedAdaptersObserver implements LifecycleEventObserver {
    public final GeneratedAdapter[] adapters;

    public CompositeGeneratedAdaptersObserver(GeneratedAdapter[] adapters) {
        this.adapters = adapters;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        HashSet<String> called = new HashSet<>();
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(source, event, false, called);
        }
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(source, event, true, called);
        }
    }
}
