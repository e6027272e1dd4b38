// Stand-in for the media player's DRM session manager.
package com.applovin.exoplayer2.d;

public interface h_2 {
    /** A hold on a DRM session, given up by release(). */
    interface a_2 {
        void release();
    }
}
