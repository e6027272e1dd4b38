// Stand-in for the media player's ad playback state.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

import java.util.ArrayList;

/**
 * Read from the bundle keys "content_duration_us" (-1, unknown, when missing) and "ad_groups", a
 * list of bundles each read by a_3.b.
 */
public final class a_2 implements g_2 {
    // Inside this class the simple name a_2 is g_2.a_2, so this class is named in full.
    public final long contentDurationUs;
    public final a_3[] adGroups;

    private a_2(long contentDurationUs, a_3[] adGroups) {
        this.contentDurationUs = contentDurationUs;
        this.adGroups = adGroups;
    }

    public static com.applovin.exoplayer2.h.a.a_2 b(Bundle bundle) {
        ArrayList<Bundle> groupBundles = bundle.getParcelableArrayList("ad_groups", Bundle.class);
        a_3[] groups = new a_3[groupBundles == null ? 0 : groupBundles.size()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = a_3.b(groupBundles.get(i));
        }
        return new com.applovin.exoplayer2.h.a.a_2(bundle.getLong("content_duration_us", -1L), groups);
    }

    /** One ad group: read from the keys "time_us" and "count" (-1, unknown, when missing). */
    public static final class a_3 implements g_2 {
        public final long timeUs;
        public final int count;

        private a_3(long timeUs, int count) {
            this.timeUs = timeUs;
            this.count = count;
        }

        public static a_3 b(Bundle bundle) {
            return new a_3(bundle.getLong("time_us", -1L), bundle.getInt("count", -1));
        }
    }
}
