// Stand-in for the media player's analytics collector.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    private a_2() {
    }

    /** Reports a finished event round to an analytics listener; the stand-in player sends no events. */
    public static void i0(b_2 listener, m_2 flags) {
    }
}
