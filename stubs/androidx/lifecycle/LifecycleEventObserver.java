// Stand-in for the lifecycle library's event observer interface (LifecycleEventObserver).
package androidx.lifecycle;

/** Receives every lifecycle event of a source. */
public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
