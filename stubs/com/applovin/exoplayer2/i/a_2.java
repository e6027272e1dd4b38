// Stand-in for the media player's text cue (a subtitle line).
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Read from the bundle keys "text" (null when missing) and "position" (-1, not set, when missing). */
public final class a_2 implements g_2 {
    // Inside this class the simple name a_2 is g_2.a_2, so this class is named in full.
    public final CharSequence text;
    public final float position;

    private a_2(CharSequence text, float position) {
        this.text = text;
        this.position = position;
    }

    public static com.applovin.exoplayer2.i.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle.getCharSequence("text"), bundle.getFloat("position", -1f));
    }
}
