// Stand-in for the material library's resource readers (dimension and color list from a TypedArray).
package com.google.android.material.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class MaterialResources {

    /**
     * The value at index in pixels: a dimension is converted with the display metrics, a plain
     * integer is taken as pixels, an unresolved theme attribute is resolved from the context's
     * theme. Anything else, or no value, gives the default.
     */
    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!typedArray.getValue(index, value)) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_ATTRIBUTE
                && !context.getTheme().resolveAttribute(value.data, value, true)) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * The color list at index: a referenced color or selector resource is loaded with the
     * context's theme; otherwise the array's own value (a single color gives a one-color list).
     * Null when the index holds nothing.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                try {
                    ColorStateList colors = context.getColorStateList(resourceId);
                    if (colors != null) {
                        return colors;
                    }
                } catch (Resources.NotFoundException e) {
                    // Not a color resource: fall back to the array's value below.
                }
            }
        }
        return typedArray.getColorStateList(index);
    }
}
