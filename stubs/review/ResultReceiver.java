// Stand-in for the review flow's result receiver (Play Core review).
package review;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the review flow's task when the dialog activity reports back. */
public final class ResultReceiver extends android.os.ResultReceiver {
    public final TaskCompletionSource source;

    public ResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
