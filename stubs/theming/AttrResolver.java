// Stand-in for the Material theme attribute resolver.
package theming;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {

    /**
     * Resolves attr in the context's theme; for a style attribute, data is the style resource id.
     *
     * @param name the component that needs the attribute, named in the error
     * @throws IllegalArgumentException when the theme does not set attr
     */
    public static TypedValue resolve(Context context, String name, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(name + " requires the "
                    + context.getResources().getResourceName(attr)
                    + " attribute to be set in the app theme.");
        }
        return value;
    }
}
