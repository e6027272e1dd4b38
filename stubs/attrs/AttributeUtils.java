// Stand-in for the material library's theme attribute reader (MaterialAttributes).
package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeUtils {

    /** The theme's boolean for attr; the default when the theme leaves it unset or it is not a boolean. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
