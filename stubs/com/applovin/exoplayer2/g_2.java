// Stand-in for the media player's bundleable type (an object that can be rebuilt from a Bundle).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    /** Rebuilds an object from a bundle's values. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
