// Stand-in for the material library's text view styleables (MaterialTextView, MaterialTextAppearance).
package shared;

import welrario.Medicine.dictionary.R;

public final class TextStyleables {

    /** 0 android:textAppearance, 1 android:lineHeight, 2 the app's lineHeight; sorted by id. */
    public static int[] textViewAttrs = {
        android.R.attr.textAppearance,
        android.R.attr.lineHeight,
        R.attr.lineHeight,
    };

    /** Read from a textAppearance style: 1 android:lineHeight, 2 the app's lineHeight; sorted by id. */
    public static int[] textAppearanceAttrs = {
        android.R.attr.textSize,
        android.R.attr.lineHeight,
        R.attr.lineHeight,
    };
}
