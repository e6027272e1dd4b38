// Stand-in for the lifecycle library's event enum (Lifecycle.Event).
package androidx.lifecycle;

/** Lifecycle events. */
public enum j_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state a lifecycle is in right after this event. */
    public final k_2 a() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return k_2.CREATED;
            case ON_START:
            case ON_PAUSE:
                return k_2.STARTED;
            case ON_RESUME:
                return k_2.RESUMED;
            case ON_DESTROY:
                return k_2.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
