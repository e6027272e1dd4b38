// Stand-in for the review service's request runnables (Play Core review).
package l6;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.ConfirmationResult;

/**
 * Kind 2: the review request of a k6.f client, which completes its result task with a result
 * that needs confirmation. Kind 0: the service manager running a request once connected.
 */
public final class g_2 implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object extra;
    public final int kind;

    public g_2(k6.f client, TaskCompletionSource source, TaskCompletionSource result, int kind) {
        this.owner = client;
        this.source = source;
        this.extra = result;
        this.kind = kind;
    }

    public g_2(i_2 serviceManager, TaskCompletionSource source, g_2 request, int kind) {
        this.owner = serviceManager;
        this.source = source;
        this.extra = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            try {
                ((g_2) extra).run();
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        } else {
            k6.f client = (k6.f) owner;
            Intent reviewPage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + client.b));
            PendingIntent confirmation = PendingIntent.getActivity(client.a.context, 0, reviewPage, PendingIntent.FLAG_IMMUTABLE);
            ((TaskCompletionSource) extra).trySetResult(new ConfirmationResult(confirmation, false));
        }
    }
}
