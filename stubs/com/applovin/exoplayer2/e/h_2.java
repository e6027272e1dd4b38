// Stand-in for the media player's extractor (reads one container format).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
