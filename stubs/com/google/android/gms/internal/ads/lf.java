// Stand-in for the player's media item configuration.
package com.google.android.gms.internal.ads;

public final class lf {

    /** The default configuration. */
    public static final lf a = new lf();
}
