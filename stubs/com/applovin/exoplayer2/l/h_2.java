// Stand-in for the media player's consumer of one value.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
