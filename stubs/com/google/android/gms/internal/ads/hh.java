// Stand-in for the player's media item, as built by android.support.v4.media.SharedHolder.buildMediaItem().
package com.google.android.gms.internal.ads;

public final class hh {

    public final String text;
    public final p7_2 settings;
    /** Null when no Uri was given. */
    public final ge uriEntry;
    public final tb details;
    public final lf config;

    public hh(String text, p7_2 settings, ge uriEntry, tb details, lf config) {
        this.text = text;
        this.settings = settings;
        this.uriEntry = uriEntry;
        this.details = details;
        this.config = config;
    }
}
