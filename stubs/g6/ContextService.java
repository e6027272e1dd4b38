// Stand-in for the update library's install-state listener registry (Play Core app update).
package g6;

import android.content.Context;

import callbacks.Callback;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the listeners registered for install-state changes of this context's app. */
public final class ContextService {
    public final Context context;
    public final Set<Callback> listeners = new LinkedHashSet<>();

    public ContextService(Context context) {
        this.context = context;
    }

    /** Registers a listener. */
    public synchronized void a(Callback listener) {
        listeners.add(listener);
    }

    /** Removes a listener. */
    public synchronized void c(Callback listener) {
        listeners.remove(listener);
    }
}
