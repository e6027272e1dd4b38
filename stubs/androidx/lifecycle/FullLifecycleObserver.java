// Stand-in for the lifecycle library's full observer interface (FullLifecycleObserver).
package androidx.lifecycle;

/** Observer with one method per lifecycle event. */
public interface FullLifecycleObserver extends LifecycleObserver {
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
