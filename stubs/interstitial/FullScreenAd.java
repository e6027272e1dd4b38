// Stand-in for the ad network's interstitial ad.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallback.FullScreenListener;
import adload.InterstitialLoadCallback;
import ads.AdRequest;

public final class FullScreenAd {

    public final String adUnitId;
    public FullScreenListener fullScreenCallback;

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The load succeeds on the main looper: the callback gets a new FullScreenAd. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new FullScreenAd(adUnitId)));
    }

    public void setFullScreenCallback(FullScreenListener callback) {
        this.fullScreenCallback = callback;
    }

    /** Shows the ad and at once dismisses it: the callback gets onAdShown, then onAdDismissed. */
    public void show(Activity activity) {
        FullScreenListener callback = fullScreenCallback;
        if (callback != null) {
            callback.onAdShown();
            callback.onAdDismissed();
        }
    }
}
