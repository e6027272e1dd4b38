// Stand-in for one of the media player's container extractors.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class ac implements h_2 {
    public static h_2[] e() {
        return new h_2[] {new ac()};
    }
}
