package welrario.Medicine.dictionary;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;

/**
 * The lifecycle adapter for MyApplication, as the lifecycle annotation processor generates it:
 * ON_START calls MyApplication.onMoveToForeground().
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication receiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.receiver = receiver;
    }

    /** MyApplication has no ON_ANY methods. */
    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, Set<String> called) {
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START && (called == null || called.add("onMoveToForeground"))) {
            receiver.onMoveToForeground();
        }
    }
}
