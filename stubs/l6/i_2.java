// Stand-in for the review service connection manager (Play Core review).
package l6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import data.DbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Keeps the pending review requests and runs them on its main-looper handler. */
public final class i_2 {
    public final Context context;
    public final DbHelper b = new DbHelper("ReviewServiceManager", 0);
    /** Requests still waiting for their result. */
    public final List<TaskCompletionSource> e = new ArrayList<>();
    /** Lock for {@link #e} and {@link #k}. */
    public final Object f = new Object();
    /** The number of requests sent and not finished yet. */
    public final AtomicInteger k = new AtomicInteger();
    public Handler handler;

    public i_2(Context context) {
        this.context = context;
    }

    /** The handler requests are posted to. */
    public synchronized Handler a() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
