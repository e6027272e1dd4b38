// Stand-in for the app update service (Play Core app update).
package appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Talks to the store about this app's updates through its connector. */
public final class AppUpdateService {
    public static final ServiceLogger logger = new ServiceLogger("AppUpdateService");

    public final Context context;
    /** The store is installed, so there is always a connector. */
    public final h6.o connector = new h6.o();

    public AppUpdateService(Context context) {
        this.context = context;
    }

    /** A failed task for when the store service can't be reached. */
    public static Task onServiceUnavailable() {
        return Tasks.forException(new l4.i_2(-9, 1));
    }
}
