// Stand-in for the media player's extractors factory.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    /** The extractors for a given URI and response headers. */
    h_2[] a(Uri uri, Map map);
}
