// Stand-in for the ad network's native ad loaded listener.
package com.google.android.gms.ads.nativead;

import f4.c_2;

public interface OnNativeAdLoadedListener {

    void onNativeAdLoaded(c_2 ad);
}
