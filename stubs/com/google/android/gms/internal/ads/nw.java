// Stand-in for the ads SDK event logger.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class nw {

    /** Logs the bundle under the tag, then hands it to the listener. */
    public static void i(Context context, String tag, Bundle bundle, p30 listener) {
        Log.i(tag, "event " + bundle);
        listener.a(bundle);
    }
}
