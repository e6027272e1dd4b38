// Stand-in for the compat library's styleable of a color state list <item> (AndroidX core).
package com.bumptech.glide;

import welrario.Medicine.dictionary.R;

public final class c_2 {

    /**
     * android:color, android:alpha, android:lStar, then the app's alpha and lStar; sorted by
     * attribute id, as obtainAttributes needs (framework ids are below app ids).
     */
    public static int[] e = {
        android.R.attr.color,
        android.R.attr.alpha,
        android.R.attr.lStar,
        R.attr.alpha,
        R.attr.lStar,
    };
}
