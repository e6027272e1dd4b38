// Stand-in for the lifecycle library's full observer interface (FullLifecycleObserver).
package androidx.lifecycle;

/** Observer with one method per lifecycle event. */
public interface d_2 extends p_2 {
    void onCreate(q_2 owner);

    void onStart(q_2 owner);

    void onResume(q_2 owner);

    void onPause(q_2 owner);

    void onStop(q_2 owner);

    void onDestroy(q_2 owner);
}
