package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.AttributeUtils;

import welrario.Medicine.dictionary.R;

import com.google.android.material.resources.MaterialResources;

import shared.TextStyleables;

import themes.ThemeOverlay;

// TextView que aplica o lineHeight definido no textAppearance
public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Every attribute below is read from getContext(), the context passed to super, not from the
     * raw context argument.
     */
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        super(ThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);

        // Pegar o tema e verificar se habilita o fallback
        Context context2 = getContext();
        // The flag counts as true when the theme leaves it unset. Only an explicit false skips all
        // lineHeight handling.
        if (AttributeUtils.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes =
                theme.obtainStyledAttributes(attributeSet, TextStyleables.textViewAttrs, android.R.attr.textViewStyle, 0);

            // Verificar se o estilo explícito ou do tema define um lineHeight
            // Se não definir, retornará -1
            int lineHeight = -1;
            // Index 1 is tried first. Index 2 is read only while the result is still negative, so
            // -1 means neither gave a value.
            for (int i = 0; i < 2 && lineHeight < 0; i++) {
                lineHeight =
                    MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, new int[] {1, 2}[i], -1);
            }

            obtainStyledAttributes.recycle();
            if (lineHeight == -1) {
                // Se o estilo explícito ou o tema não define o lineHeight, verificamos
                // pelo style padrão especificado pelo android:textAppearance
                obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, TextStyleables.textViewAttrs,
                    android.R.attr.textViewStyle, 0);

                // A result of -1 means no textAppearance is set, and then nothing is applied.
                int appearanceResId = obtainStyledAttributes.getResourceId(0, -1);
                obtainStyledAttributes.recycle();
                if (appearanceResId != -1) {
                    // Fallback para o lineHeight definido pelo style padrão.
                    applyLineHeight(appearanceResId, theme);
                }
            }
        }
    }

    /**
     * Reads the lineHeight from a textAppearance style. A negative result leaves the current line
     * height as it is.
     */
    public final void applyLineHeight(int styleResId, Resources.Theme theme) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(styleResId, TextStyleables.textAppearanceAttrs);
        Context context2 = getContext();
        int lineHeight = -1;
        for (int i = 0; i < 2 && lineHeight < 0; i++) {
            lineHeight = MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, new int[] {1, 2}[i], -1);
        }

        obtainStyledAttributes.recycle();
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    @Override // android.widget.TextView
    public final void setTextAppearance(Context context, int resId) {
        // super runs first so the appearance is applied before its lineHeight is read from the
        // same resId.
        super.setTextAppearance(context, resId);
        if (AttributeUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }
}
