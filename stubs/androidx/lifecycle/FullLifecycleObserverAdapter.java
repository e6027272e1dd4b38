// Stand-in for the lifecycle library's adapter from a full observer to an event observer.
package androidx.lifecycle;

/** Sends each event to the matching FullLifecycleObserver method, then to the event observer if there is one. */
public final class FullLifecycleObserverAdapter implements LifecycleEventObserver {
    public final FullLifecycleObserver fullObserver;
    public final LifecycleEventObserver eventObserver;

    public FullLifecycleObserverAdapter(FullLifecycleObserver fullObserver, LifecycleEventObserver eventObserver) {
        this.fullObserver = fullObserver;
        this.eventObserver = eventObserver;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                fullObserver.onCreate(source);
                break;
            case ON_START:
                fullObserver.onStart(source);
                break;
            case ON_RESUME:
                fullObserver.onResume(source);
                break;
            case ON_PAUSE:
                fullObserver.onPause(source);
                break;
            case ON_STOP:
                fullObserver.onStop(source);
                break;
            case ON_DESTROY:
                fullObserver.onDestroy(source);
                break;
            default:
                throw new IllegalArgumentException("ON_ANY is not a real event");
        }
        if (eventObserver != null) {
            eventObserver.onStateChanged(source, event);
        }
    }
}
