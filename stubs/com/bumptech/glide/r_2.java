// Stand-in for the image loader's request manager (Glide): the loader and the screen a request belongs to.
package com.bumptech.glide;

import android.content.Context;

public class r_2 {
    public final b_2 c;
    public final Context d;

    public r_2(b_2 loader, Context context) {
        c = loader;
        d = context;
    }
}
