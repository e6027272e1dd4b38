/*
 * Robolectric tests that inflate colour selectors from the app's resources with
 * ColorStateListInflater.createFromXml and check the colour chosen for each state set. Lightness
 * is checked with lStar, which recomputes CIE L* from its own sRGB formulas instead of ColorMath.
 * Hue is compared through CamColor. The last test covers both parse failures: a root tag other
 * than a selector, and a parser already at the end of the document.
 */
package app.colors;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import welrario.Medicine.dictionary.R;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListInflaterTest {
    /**
     * The selectors' base colour. The alpha and L* cases are checked against its RGB and its hue.
     */
    private static final int BLUE = 0xFF0D47A1;
    private static final int PRESSED = android.R.attr.state_pressed, ENABLED = android.R.attr.state_enabled;
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private ColorStateList inflate(int id) throws Exception {
        return ColorStateListInflater.createFromXml(res, res.getXml(id), RuntimeEnvironment.getApplication().getTheme());
    }

    /**
     * Linear light here is 0..1, not 0..100 as in ColorMath, so lStar can feed the sum straight
     * into the L* formula.
     */
    private static double linear(int channel) {
        double v = channel / 255.0;
        return v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
    }

    /** CIE L* of an sRGB colour. */
    private static double lStar(int c) {
        double y = 0.2126 * linear(Color.red(c)) + 0.7152 * linear(Color.green(c)) + 0.0722 * linear(Color.blue(c));
        // Below the cutoff, L* is linear in Y. For white, y is 1 and L* = 116 * 1 - 16 = 100.
        return y <= 216.0 / 24389 ? y * 24389 / 27 : 116 * Math.cbrt(y) - 16;
    }

    @Test
    public void buttonTextSelector_statesAlphaAndLStar() throws Exception {
        ColorStateList list = inflate(R.color.button_text);
        // Enabled alone matches the enabled item and gives the plain colour.
        assertEquals(BLUE, list.getColorForState(new int[] {ENABLED}, 0));
        // disabled: android:alpha 0.38 scales 255 to 97, RGB kept
        assertEquals(0x610D47A1, list.getColorForState(new int[0], 0));
        // pressed: app:lStar 20 keeps the hue (CAM16) at CIE L* 20, opaque
        int pressed = list.getColorForState(new int[] {ENABLED, PRESSED}, 0);
        // Alpha is checked on its own because lStar ignores alpha.
        assertEquals(0xFF, Color.alpha(pressed));
        // The 0.5 tolerance allows for each channel being rounded to 0..255.
        assertEquals(20, lStar(pressed), 0.5);
        assertEquals(CamColor.fromColor(BLUE).hue, CamColor.fromColor(pressed).hue, 3);
        // In BLUE, red is 0x0D, green 0x47 and blue 0xA1, so the darker shade must keep that
        // channel order.
        assertTrue(Color.blue(pressed) > Color.green(pressed) && Color.green(pressed) > Color.red(pressed));
    }

    @Test
    public void alphaAttributes_greyFallbacks_nestedSelector() throws Exception {
        ColorStateList list = inflate(R.color.test_color_rules);
        // android:alpha wins over the app's alpha; the app's alpha alone applies
        assertEquals(0x800D47A1, list.getColorForState(new int[] {android.R.attr.state_checked}, 0));
        // Both results keep BLUE's RGB 0D47A1 and differ only in the alpha byte, 0x80 against
        // 0x33.
        assertEquals(0x330D47A1, list.getColorForState(new int[] {android.R.attr.state_selected}, 0));
        // black has no hue (CAM16 chroma below 1): a grey of the L* is used
        int grey = list.getColorForState(new int[] {android.R.attr.state_focused}, 0);
        // Equal channels show a grey was produced rather than a darkened hue.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        assertEquals(70, lStar(grey), 0.5);
        // L* 100 cannot keep a hue either
        assertEquals(0xFFFFFFFF, list.getColorForState(new int[] {android.R.attr.state_activated}, 0));
        // a reference to another selector gives that selector's default colour
        assertEquals(BLUE, list.getDefaultColor());
    }

    @Test
    public void otherRootOrNoElement_throws() throws Exception {
        try {
            // A layout resource is valid XML, but its root is a FrameLayout, so the message must
            // name that tag.
            inflate(R.layout.nav_header);
            fail();
        } catch (XmlPullParserException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("invalid color state list tag FrameLayout"));
        }
        XmlResourceParser read = res.getXml(R.color.button_text);
        // Reading to END_DOCUMENT first leaves the inflater no start tag to find.
        while (read.next() != XmlPullParser.END_DOCUMENT) { }
        try {
            ColorStateListInflater.createFromXml(res, read, null);
            fail();
        } catch (XmlPullParserException e) {
            assertTrue(e.getMessage().contains("No start tag found"));
        }
    }
}
