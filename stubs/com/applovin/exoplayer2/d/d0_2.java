// Stand-in for the media player's empty DRM session reference.
package com.applovin.exoplayer2.d;

public final class d0_2 {
    private d0_2() {
    }

    /** Releases the empty reference: it holds no session, so there is nothing to give up. */
    public static void a() {
    }
}
