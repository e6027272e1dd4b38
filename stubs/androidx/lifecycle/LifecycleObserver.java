// Stand-in for the lifecycle library's observer marker interface (LifecycleObserver).
package androidx.lifecycle;

/** Marks a class that observes a lifecycle. */
public interface LifecycleObserver {
}
