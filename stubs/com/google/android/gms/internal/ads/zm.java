// Stand-in for the ad network's wrapper around a native ad listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public final class zm {

    public final OnNativeAdLoadedListener listener;
    public final int kind;

    public zm(OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
