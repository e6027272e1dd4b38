// Stand-in for the media player's audio attributes.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Read from the bundle keys "content_type", "flags" and "usage" (each 0 when missing). */
public final class d_2 implements g_2 {
    public final int contentType;
    public final int flags;
    public final int usage;

    private d_2(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    public static d_2 b(Bundle bundle) {
        return new d_2(bundle.getInt("content_type", 0), bundle.getInt("flags", 0), bundle.getInt("usage", 0));
    }
}
