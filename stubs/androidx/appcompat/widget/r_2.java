// Stand-in for a calendar item style: the colours one style resource gives a day or year cell.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class r_2 {

    /** Read in this order: the ids must stay sorted ascending. */
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.background};

    public final int styleResId;
    /** Null when the style sets none. */
    public final ColorStateList textColor;
    /** Null when the style sets none. */
    public final ColorStateList background;

    private r_2(int styleResId, ColorStateList textColor, ColorStateList background) {
        this.styleResId = styleResId;
        this.textColor = textColor;
        this.background = background;
    }

    /** Reads the style's android:textColor and android:background; id 0 (no style) gives no colours. */
    public static r_2 b(Context context, int resId) {
        if (resId == 0) {
            return new r_2(0, null, null);
        }
        TypedArray attributes = context.obtainStyledAttributes(resId, ATTRS);
        try {
            return new r_2(resId, attributes.getColorStateList(0), attributes.getColorStateList(1));
        } finally {
            attributes.recycle();
        }
    }
}
