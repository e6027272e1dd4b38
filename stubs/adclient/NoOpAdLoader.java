// Stand-in for the ad network's loader used when no loader could be built: it loads nothing.
package adclient;

import android.util.Log;

import ads.AdRequest;

public final class NoOpAdLoader {

    public void loadAd(AdRequest request) {
        Log.w("Ads", "No ad loader: the ad is not loaded.");
    }
}
