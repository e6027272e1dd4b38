// Stand-in for the store service connector (Play Core).
package h6;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Runs requests against the (installed) store service on the main looper. */
public final class o {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Posts the request; a request that throws fails the given task. */
    public void execute(Runnable request, TaskCompletionSource source) {
        handler.post(() -> {
            try {
                request.run();
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        });
    }
}
