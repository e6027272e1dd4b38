// Stand-in for the media player's listener set.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    /** Called for each listener once an event round is over, with the flags of the events sent. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
