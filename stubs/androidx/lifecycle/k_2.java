// Stand-in for the lifecycle library's state enum (Lifecycle.State).
package androidx.lifecycle;

/** Lifecycle states, in increasing order. */
public enum k_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
