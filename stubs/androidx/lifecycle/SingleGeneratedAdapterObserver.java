// Stand-in for the lifecycle library's observer wrapping one generated adapter.
package androidx.lifecycle;

import welrario.Medicine.dictionary.MyApplication_LifecycleAdapter;

/** Passes each event to the adapter: first the event's own methods, then the ON_ANY ones. */
public final class SingleGeneratedAdapterObserver implements o {
    public final MyApplication_LifecycleAdapter adapter;

    public SingleGeneratedAdapterObserver(MyApplication_LifecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(q_2 source, j_2 event) {
        adapter.callMethods(source, event, false, null);
        adapter.callMethods(source, event, true, null);
    }
}
