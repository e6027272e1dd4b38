// Stand-in for one of the media player's container extractors, with its bounds check.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[] {new d_2()};
    }

    /**
     * True when interval is positive and the extent values starting at index lie inside the buffer
     * window [bufPos, bufPos + bufSize).
     */
    public static boolean f(int index, int interval, int extent, int bufPos, int bufSize) {
        return interval > 0 && extent >= 0 && bufSize >= 0 && index >= bufPos
                && (long) index + extent <= (long) bufPos + bufSize;
    }
}
