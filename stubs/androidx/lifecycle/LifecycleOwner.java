// Stand-in for the lifecycle library's owner interface (LifecycleOwner).
package androidx.lifecycle;

/** Something that has a lifecycle and sends its events to observers. */
public interface LifecycleOwner {
}
