// Stand-in for the ad network's app-open ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.AppOpenAdLoadCallback;

public final class rf {

    public final String adUnitId;

    public rf(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The load succeeds on the main looper: the callback gets a new rf. */
    public static void a(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new rf(adUnitId)));
    }
}
