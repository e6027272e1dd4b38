// Stand-in for the media player's default extractor and extractors-factory helper.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 implements h_2 {
    public static h_2[] b() {
        return new h_2[] {new b0_2()};
    }

    /** The URI and headers change nothing: the factory's own extractors. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
