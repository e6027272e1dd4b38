// Stand-in for the image loader's thread checks (Glide's Util).
package a3;

import android.os.Looper;

public final class n_2 {

    /** Throws unless called on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
