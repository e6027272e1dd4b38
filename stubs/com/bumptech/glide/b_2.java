// Stand-in for the image loader's entry point (Glide): one per process, hands out request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    private static b_2 instance;

    /** Hands out request managers. */
    public final Retriever g = new Retriever();

    private b_2() {
    }

    /** The process's loader. */
    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Makes the request manager of a screen. */
    public final class Retriever {
        public r_2 c(Activity activity) {
            return new r_2(b_2.this, activity);
        }
    }
}
