// Stand-in for the ad network's app-open ad load callback.
package ads;

import com.google.android.gms.internal.ads.rf;

public abstract class AppOpenAdLoadCallback {

    public abstract void onAdLoaded(rf ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
