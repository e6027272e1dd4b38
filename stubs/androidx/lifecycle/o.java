// Stand-in for the lifecycle library's event observer interface (LifecycleEventObserver).
package androidx.lifecycle;

/** Receives every lifecycle event of a source. */
public interface o extends p_2 {
    void a(q_2 source, j_2 event);
}
