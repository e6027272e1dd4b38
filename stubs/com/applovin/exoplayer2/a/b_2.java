// Stand-in for the media player's analytics listener.
package com.applovin.exoplayer2.a;

public interface b_2 {
}
