// Stand-in for the player's media item settings.
package com.google.android.gms.internal.ads;

public final class p7_2 {

    public final int a;

    public p7_2(int a) {
        this.a = a;
    }
}
