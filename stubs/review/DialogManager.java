// Stand-in for the review manager (Play Core review).
package review;

import android.os.Handler;
import android.os.Looper;

/** Holds the review client and the handler on which the review flow reports back. */
public final class DialogManager {
    public final k6.f b;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DialogManager(k6.f b) {
        this.b = b;
    }
}
