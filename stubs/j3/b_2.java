// Stand-in for the review service's request-finished listener (Play Core review).
package j3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import l6.i_2;

/** When a request's task completes, the service manager drops it from its pending requests. */
public final class b_2 implements OnCompleteListener {
    public final i_2 serviceManager;
    public final int kind;
    public final TaskCompletionSource source;

    public b_2(i_2 serviceManager, int kind, TaskCompletionSource source) {
        this.serviceManager = serviceManager;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (serviceManager.f) {
            if (serviceManager.e.remove(source)) {
                serviceManager.k.decrementAndGet();
            }
        }
    }
}
