// Stand-in for the support library's view helpers (ViewCompat).
package n0;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.WeakHashMap;

public final class ViewUtils {
    /** The running property animator of each view. */
    public static WeakHashMap<View, ViewPropertyAnimator> propertyAnimators = new WeakHashMap<>();

    private ViewUtils() {
    }

    /** Moves the view horizontally by offset pixels. */
    public static void offsetLeftAndRight(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
