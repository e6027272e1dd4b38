// Stand-in for the player's media item request defaults.
package com.google.android.gms.internal.ads;

public final class il {

    /** The empty defaults. */
    public static final il v = new il();
}
