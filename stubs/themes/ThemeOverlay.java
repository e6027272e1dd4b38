// Stand-in for the material library's theme overlay wrapper (MaterialThemeOverlay).
package themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public final class ThemeOverlay {

    /**
     * The context itself, or, when the view's attributes or default style give an android:theme
     * overlay, the context wrapped with that overlay applied on top of its theme.
     */
    public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, new int[] {android.R.attr.theme},
                defStyleAttr, defStyleRes);
        int overlay = attributes.getResourceId(0, 0);
        attributes.recycle();
        if (overlay == 0) {
            return context;
        }
        return new ContextThemeWrapper(context, overlay);
    }
}
