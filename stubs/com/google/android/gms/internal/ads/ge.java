// Stand-in for the player's media item Uri entry.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

public final class ge {

    public final Uri uri;
    public final List list;
    public final g01 entries;

    public ge(Uri uri, List list, g01 entries) {
        this.uri = uri;
        this.list = list;
        this.entries = entries;
    }
}
