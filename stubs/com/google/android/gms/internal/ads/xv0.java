// Stand-in for the ads SDK options that say whether the first call runs.
package com.google.android.gms.internal.ads;

public final class xv0 {

    /** On: the first call runs on the executor; off: the fallback source answers. */
    public boolean b;

    public xv0(boolean b) {
        this.b = b;
    }
}
