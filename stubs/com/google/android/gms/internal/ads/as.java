// Stand-in for the ad network's native ad image (the icon).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class as {

    public final Drawable b;

    public as(Drawable b) {
        this.b = b;
    }
}
