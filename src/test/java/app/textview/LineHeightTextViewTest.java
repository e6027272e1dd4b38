/*
 * Checks how LineHeightTextView picks its line height under Robolectric. The value can come from a
 * text appearance, given either as an XML attribute or through setTextAppearance. The view's own
 * android:lineHeight or a theme-level line height wins over the appearance, and a flag-off theme
 * overlay stops the appearance's value from being applied at all. Every case is built from the
 * same two helpers: context layers styles over AppTheme, and view feeds an attribute set into the
 * constructor.
 */
package app.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welrario.Medicine.dictionary.R;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    /**
     * Kept as a resource reference string, not an id, because it goes through the attribute-set
     * builder like an XML value would.
     */
    private static final String APPEARANCE = "@style/TestLineHeightAppearance"; // lineHeight 37px

    /**
     * Overlays are applied in argument order with force set to true, so a later overlay replaces
     * values from AppTheme or an earlier overlay; with no arguments the plain AppTheme is used.
     */
    private static Context context(int... overlays) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (int overlay : overlays) {
            context.getTheme().applyStyle(overlay, true);
        }
        return context;
    }

    /**
     * A null argument leaves that attribute out, so the view falls back to theme and default
     * values for it; lineHeight is given as a dimension string such as "23px".
     */
    private static LineHeightTextView view(Context context, String appearance, String lineHeight) {
        org.robolectric.android.AttributeSetBuilder attrs = Robolectric.buildAttributeSet();
        if (appearance != null) attrs.addAttribute(android.R.attr.textAppearance, appearance);
        if (lineHeight != null) attrs.addAttribute(android.R.attr.lineHeight, lineHeight);
        return new LineHeightTextView(context, attrs.build());
    }

    @Test
    public void textAppearanceLineHeight_applied() {
        assertEquals(37, view(context(), APPEARANCE, null).getLineHeight());
    }

    @Test
    public void styleOrThemeLineHeight_winsOverAppearance_flagOffSkips() {
        // the view's own android:lineHeight stays, the appearance's is not applied over it
        assertEquals(23, view(context(), APPEARANCE, "23px").getLineHeight());
        // so does the theme's
        assertEquals(41, view(context(R.style.TestLineHeightTheme), APPEARANCE, null).getLineHeight());
        // textAppearanceLineHeightEnabled false: neither is applied
        Context off = context(R.style.TestLineHeightOff);
        // This baseline has no appearance; asserting it differs from 37 is what makes the next
        // equality prove the appearance was skipped rather than coincidentally equal.
        int plain = view(off, null, null).getLineHeight();
        assertNotEquals(37, plain);
        assertEquals(plain, view(off, APPEARANCE, null).getLineHeight());
    }

    @Test
    public void setTextAppearance_appliesItsLineHeightUnlessFlagOff() {
        // Built with no appearance, so a later 37 can only come from the setTextAppearance call.
        LineHeightTextView view = view(context(), null, null);
        view.setTextAppearance(view.getContext(), R.style.TestLineHeightAppearance);
        assertEquals(37, view.getLineHeight());
        Context off = context(R.style.TestLineHeightOff);
        LineHeightTextView skipped = view(off, null, null);
        // Measured first so the check compares against this context's own baseline instead of a
        // fixed number.
        int before = skipped.getLineHeight();
        skipped.setTextAppearance(off, R.style.TestLineHeightAppearance);
        assertEquals(before, skipped.getLineHeight());
    }
}
