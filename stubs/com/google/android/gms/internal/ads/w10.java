// Stand-in for an ads SDK task failure listener that logs the failure.
package com.google.android.gms.internal.ads;

import android.support.v4.media.b_2;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class w10 implements OnFailureListener {

    public final b_2 manager;
    public final int kind;

    public w10(b_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("Ads", "Task failed", e);
    }
}
