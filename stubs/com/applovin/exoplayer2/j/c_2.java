// Stand-in for the media player's track selector and its bundleable settings.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class c_2 {
    private c_2() {
    }

    /** A track selection override: read from the keys "group_index" (-1 when missing) and "tracks". */
    public static final class c_3 implements g_2 {
        public final int groupIndex;
        public final int[] tracks;

        private c_3(int groupIndex, int[] tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        public static c_3 d(Bundle bundle) {
            int[] tracks = bundle.getIntArray("tracks");
            return new c_3(bundle.getInt("group_index", -1), tracks == null ? new int[0] : tracks);
        }
    }

    /** Selection limits: read from the keys "max_video_width" and "max_video_height" (no limit when missing). */
    public static final class e_2 implements g_2 {
        public final int maxVideoWidth;
        public final int maxVideoHeight;

        private e_2(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
        }

        public static e_2 b(Bundle bundle) {
            return new e_2(bundle.getInt("max_video_width", Integer.MAX_VALUE),
                    bundle.getInt("max_video_height", Integer.MAX_VALUE));
        }
    }
}
