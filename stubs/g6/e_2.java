// Stand-in for the app update manager (Play Core app update).
package g6;

import android.content.Context;

import appupdate.AppUpdateService;
import callbacks.Callback;

/** The update manager: the update service, the app's context and the install-state listeners. */
public final class e_2 {
    public final AppUpdateService updateService;
    public final ContextService b;
    public final Context context;

    public e_2(AppUpdateService updateService, ContextService b, Context context) {
        this.updateService = updateService;
        this.b = b;
        this.context = context;
    }

    /** Registers an install-state listener. */
    public synchronized void a(Callback listener) {
        b.a(listener);
    }
}
