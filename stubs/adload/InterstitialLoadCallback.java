// Stand-in for the ad network's interstitial load callback.
package adload;

import ads.LoadError;

public abstract class InterstitialLoadCallback {

    /** Gets the loaded interstitial.FullScreenAd. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdLoadFailed(LoadError error);
}
