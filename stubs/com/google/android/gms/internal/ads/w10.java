// Stand-in for an ads SDK task failure listener that logs the failure.
package com.google.android.gms.internal.ads;

import android.support.v4.media.SharedHolder;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class w10 implements OnFailureListener {

    public final SharedHolder manager;
    public final int kind;

    public w10(SharedHolder manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("Ads", "Task failed", e);
    }
}
