// Stand-in for the player's empty list of extra entries.
package com.google.android.gms.internal.ads;

public final class y01 extends g01 {

    /** The shared empty list. */
    public static final y01 g = new y01();
}
