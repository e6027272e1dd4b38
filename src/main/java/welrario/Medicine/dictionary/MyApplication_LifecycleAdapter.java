package welrario.Medicine.dictionary;

import androidx.lifecycle.j_2;
import androidx.lifecycle.q_2;

import java.util.Set;

/**
 * The lifecycle adapter for MyApplication, as the lifecycle annotation processor generates it:
 * ON_START calls MyApplication.onMoveToForeground().
 */
public class MyApplication_LifecycleAdapter {
    public final MyApplication receiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.receiver = receiver;
    }

    /**
     * Calls the receiver's methods for the event. onAny selects the ON_ANY methods (there are
     * none). called, when not null, holds the methods already called for this event, so each is
     * called once.
     */
    public void callMethods(q_2 source, j_2 event, boolean onAny, Set<String> called) {
        if (onAny) {
            return;
        }
        if (event == j_2.ON_START && (called == null || called.add("onMoveToForeground"))) {
            receiver.onMoveToForeground();
        }
    }
}
