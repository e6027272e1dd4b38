// Stand-in for the media player's metadata frame decoder, with its frame bounds check.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    private g_2() {
    }

    /**
     * True when entry index, entries interval bytes apart and extent bytes long, starting at offset
     * bufPos, ends within a buffer of bufSize bytes (all arguments non-negative).
     */
    public static boolean c(int index, int interval, int extent, int bufPos, int bufSize) {
        return index >= 0 && interval >= 0 && extent >= 0 && bufPos >= 0
                && bufPos + (long) index * interval + extent <= bufSize;
    }

    /** Decides whether a frame is to be decoded. */
    public interface a_2 {
        boolean evaluate(int index, int interval, int extent, int bufPos, int bufSize);
    }
}
