// Stand-in for the ads SDK fallback value source.
package com.google.android.gms.internal.ads;

public final class bw0 implements dw0 {

    /** The fallback has nothing to give: null. */
    @Override
    public Object zza() {
        return null;
    }
}
