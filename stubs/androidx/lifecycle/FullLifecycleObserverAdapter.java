// Stand-in for the lifecycle library's adapter from a full observer to an event observer.
package androidx.lifecycle;

/** Sends each event to the matching d_2 method, then to the event observer if there is one. */
public final class FullLifecycleObserverAdapter implements o {
    public final d_2 fullObserver;
    public final o eventObserver;

    public FullLifecycleObserverAdapter(d_2 fullObserver, o eventObserver) {
        this.fullObserver = fullObserver;
        this.eventObserver = eventObserver;
    }

    @Override
    public void a(q_2 source, j_2 event) {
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
            eventObserver.a(source, event);
        }
    }
}
