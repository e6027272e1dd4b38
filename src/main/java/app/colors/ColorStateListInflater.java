/*
 * Builds an Android ColorStateList from a selector XML resource, turning each item child into one
 * state spec and one color. createFromXml skips to the first start tag and hands off to
 * createFromXmlInner. That method walks the direct item children and resolves each color,
 * recursing into createFromXml when the color points at another non-color resource. It then scales
 * the color's alpha, optionally retones it toward a requested lStar lightness through a CamColor
 * chroma and tone search, and collects the results in growing parallel arrays. A per-thread
 * TypedValue is shared by all calls on a thread, so a referenced color does not allocate one each
 * time.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import colorutil.ColorMath;

import com.applovin.sdk.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Infla um ColorStateList a partir de XML, aplicando alpha e lStar a cada item
public abstract class ColorStateListInflater {

    /**
     * Holds one TypedValue per thread, created lazily in createFromXmlInner and overwritten by
     * every resources.getValue call. It is read only right after being filled, so a nested
     * inflation on the same thread that reuses it does not disturb the outer item.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    /**
     * Precondition: the parser is positioned before the root element. Text and other events before
     * the first tag are skipped, and a document with no element at all raises "No start tag
     * found".
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int next;
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        do {
            next = xmlResourceParser.next();
            if (next == XmlPullParser.START_TAG) {
                break;
            }
        } while (next != XmlPullParser.END_DOCUMENT);
        if (next == XmlPullParser.START_TAG) {
            return createFromXmlInner(resources, xmlResourceParser, asAttributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Precondition: the parser sits on the root start tag. attributeSet is a view of this same
     * parser, so its attributes always describe whichever tag the parser is currently on.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser xmlPullParser, AttributeSet attributeSet,
            Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (name.equals("selector")) {
            // Children of the selector sit at root depth plus one. Comparing against this keeps
            // only direct item children and ignores anything nested deeper.
            int depth = xmlPullParser.getDepth() + 1;
            // Parallel arrays with room for 20 items. stateSpecs[i] and colors[i] always describe
            // the same item, and count is the number filled so far.
            Object[] stateSpecs = new int[20][];
            int[] colors = new int[20];
            int count = 0;
            while (true) {
                int next = xmlPullParser.next();
                if (next == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                int depth2 = xmlPullParser.getDepth();
                // An end tag above the children's depth is the selector's own closing tag, which
                // ends the list.
                if (depth2 < depth && next == XmlPullParser.END_TAG) {
                    break;
                } else if (next == XmlPullParser.START_TAG && depth2 <= depth && xmlPullParser.getName().equals("item")) {
                    // With a theme, theme attribute references in the item resolve; without one,
                    // only plain resource values are read. Index 0 of the result is read as the
                    // color, indices 1 and 3 as alpha multipliers, and indices 2 and 4 as lStar.
                    TypedArray obtainAttributes = theme == null
                            ? resources.obtainAttributes(attributeSet, com.bumptech.glide.c_2.e)
                            : theme.obtainStyledAttributes(attributeSet, com.bumptech.glide.c_2.e, 0, 0);
                    // -1 means index 0 is not a resource reference (for example a literal
                    // #ff0000), so the value is read directly with getColor.
                    int resourceId = obtainAttributes.getResourceId(0, -1);
                    int color;
                    if (resourceId != -1) {
                        ThreadLocal threadLocal = typedValueCache;
                        TypedValue typedValue = (TypedValue) threadLocal.get();
                        if (typedValue == null) {
                            typedValue = new TypedValue();
                            threadLocal.set(typedValue);
                        }
                        resources.getValue(resourceId, typedValue, true);
                        int type = typedValue.type;
                        // A reference whose value is not a color int, such as another selector XML
                        // file, is inflated recursively and its default color is used. If that
                        // inflation fails, getColor is tried instead, with magenta as the default.
                        if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                            try {
                                color = createFromXml(resources, resources.getXml(resourceId), theme)
                                        .getDefaultColor();
                            } catch (Exception e) {
                                // Opaque magenta is the fallback when no
                                // color resolves.
                                color = obtainAttributes.getColor(0, Color.MAGENTA);
                            }
                        } else {
                            color = obtainAttributes.getColor(0, Color.MAGENTA);
                        }
                    } else {
                        color = obtainAttributes.getColor(0, Color.MAGENTA);
                    }
                    float alphaModulation;
                    // Index 1 takes precedence over index 3. With neither present the multiplier
                    // stays 1.0, which leaves alpha untouched.
                    if (obtainAttributes.hasValue(1)) {
                        alphaModulation = obtainAttributes.getFloat(1, 1.0f);
                    } else {
                        alphaModulation = obtainAttributes.hasValue(3) ? obtainAttributes.getFloat(3, 1.0f)
                                : 1.0f;
                    }
                    float lStar;
                    // Index 2 is consulted only from API 31; otherwise index 4 is used. The -1
                    // default lies outside 0..100, so an absent lStar leaves the color's tone
                    // alone.
                    if (Build.VERSION.SDK_INT >= 31 && obtainAttributes.hasValue(2)) {
                        lStar = obtainAttributes.getFloat(2, -1.0f);
                    } else {
                        lStar = obtainAttributes.getFloat(4, -1.0f);
                    }
                    obtainAttributes.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] stateSpec = new int[attributeCount];
                    int stateCount = 0;
                    // Every attribute other than color, the two alpha attributes and lStar becomes
                    // a state entry. The entry is the attribute id if the value is true and the
                    // negated id if false, so state_pressed="true" state_enabled="false" gives
                    // {pressed, -enabled}.
                    for (int index = 0; index < attributeCount; index++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(index);
                        if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                                && attributeNameResource != R.attr.alpha
                                && attributeNameResource != welrario.Medicine.dictionary.R.attr.lStar) {
                            int nextStateCount = stateCount + 1;
                            if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            stateSpec[stateCount] = attributeNameResource;
                            stateCount = nextStateCount;
                        }
                    }
                    // stateSpec was sized for all attributes of the tag; trimming cuts it to the
                    // stateCount entries actually filled.
                    int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                    boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                    if (alphaModulation != 1.0f || hasLStar) {
                        // Alpha is scaled and rounded to nearest: opaque 255 with multiplier 0.5
                        // gives (int)(127.5 + 0.5) = 128. The result is clamped into 0..255, so
                        // multipliers above 1 saturate at opaque.
                        int alpha = ColorMath.clamp((int) (Color.alpha(color) * alphaModulation + 0.5f), 0, 255);
                        toneSearch: {
                            if (hasLStar) {
                                CamColor fromForeignARGB = CamColor.fromColor(color);
                                ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                                float highChroma = fromForeignARGB.chroma;
                                // Near-grey sources (chroma under 1) and targets that round to 0
                                // or 100 skip the search and use ColorMath.argbFromLstar(lStar)
                                // directly.
                                if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                    float rawHue = fromForeignARGB.hue;
                                    float hue;
                                    if (rawHue < 0.0f) {
                                        hue = 0.0f;
                                    } else {
                                        hue = Math.min(360.0f, rawHue);
                                    }
                                    float chroma = highChroma;
                                    CamColor bestCam = null;
                                    boolean firstPass = true;
                                    float lowChroma = 0.0f;
                                    // Busca binária no croma; para cada croma, busca binária no tom até atingir o lStar
                                    while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                        float bestLStarDelta = 1000.0f;
                                        float bestDistance = 1000.0f;
                                        float lowTone = 0.0f;
                                        float highTone = 100.0f;
                                        CamColor toneCam = null;
                                        // The inner search halves the tone interval until it is at
                                        // most 0.01 wide, which takes about 14 halvings starting
                                        // from 0..100.
                                        while (Math.abs(lowTone - highTone) > 0.01f) {
                                            float midTone = (highTone - lowTone) / 2.0f + lowTone;
                                            int argb = CamColor.fromJch(midTone, chroma, hue).viewed(ViewingConditions.DEFAULT);
                                            float red = ColorMath.linearized(Color.red(argb));
                                            float green = ColorMath.linearized(Color.green(argb));
                                            float blue = ColorMath.linearized(Color.blue(argb));
                                            float[] yRow = ColorMath.srgbToXyz[1];
                                            // Relative luminance Y comes from the second row of
                                            // the sRGB-to-XYZ matrix applied to the linearized
                                            // channels, scaled from 0..100 to 0..1. It is then
                                            // converted with the CIE L* formula: linear below the
                                            // 0.008856452 threshold and cube root above, so Y =
                                            // 0.18 gives about 49.5.
                                            float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                                            float toneLStar;
                                            if (y <= 0.008856452f) {
                                                toneLStar = y * 903.2963f;
                                            } else {
                                                toneLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                            }
                                            float lStarDelta = Math.abs(lStar - toneLStar);
                                            // A tone whose L* is within 0.2 of the target is
                                            // accepted only if it stays close to the requested
                                            // hue. The check rebuilds it at its own j and chroma
                                            // but the requested hue, and requires the distance
                                            // computed from the jstar, astar and bstar differences
                                            // to be at most 1. A later acceptance overwrites
                                            // toneCam, so the last accepted tone of the pass is
                                            // kept.
                                            if (lStarDelta < 0.2f) {
                                                CamColor candidate = CamColor.fromColor(argb);
                                                CamColor reference = CamColor.fromJch(candidate.j, candidate.chroma, hue);
                                                float deltaJ = candidate.jstar - reference.jstar;
                                                float deltaA = candidate.astar - reference.astar;
                                                float deltaB = candidate.bstar - reference.bstar;
                                                float distance = (float) (Math.pow(
                                                        Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                        0.63) * 1.41);
                                                if (distance <= 1.0f) {
                                                    toneCam = candidate;
                                                    bestDistance = distance;
                                                    bestLStarDelta = lStarDelta;
                                                }
                                            }
                                            // Exits early only on an exact match of both L* and
                                            // distance; otherwise the search runs until the tone
                                            // interval closes.
                                            if (bestLStarDelta == 0.0f && bestDistance == 0.0f) {
                                                break;
                                            }
                                            // The bisection assumes L* rises with tone. A sample
                                            // that is too dark moves the lower bound up, and one
                                            // that is too light moves the upper bound down.
                                            if (toneLStar < lStar) {
                                                lowTone = midTone;
                                            } else {
                                                highTone = midTone;
                                            }
                                        }
                                        // The first pass tries the full source chroma, and a hit
                                        // there is used immediately. Otherwise chroma drops to the
                                        // midpoint, so a source chroma of 40 tries 20 next.
                                        if (firstPass) {
                                            if (toneCam != null) {
                                                color = toneCam.viewed(viewingConditions);
                                                break toneSearch;
                                            }
                                            chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                            firstPass = false;
                                        } else {
                                            // A miss means this chroma is too high, so it becomes
                                            // the upper bound. A hit is kept as the best so far
                                            // and becomes the lower bound. With source 40: a hit
                                            // at 20 leads to 30, a miss at 30 leads to 25, and so
                                            // on until the bounds are under 0.4 apart.
                                            if (toneCam == null) {
                                                highChroma = chroma;
                                            } else {
                                                bestCam = toneCam;
                                                lowChroma = chroma;
                                            }
                                            chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                        }
                                    }
                                    // If no chroma below the source ever produced an accepted
                                    // tone, the color falls back to
                                    // ColorMath.argbFromLstar(lStar).
                                    if (bestCam == null) {
                                        color = ColorMath.argbFromLstar(lStar);
                                    } else {
                                        color = bestCam.viewed(viewingConditions);
                                    }
                                } else {
                                    color = ColorMath.argbFromLstar(lStar);
                                }
                            }
                        }
                        // The computed alpha replaces whatever alpha the retoned or original color
                        // carried, while its RGB bits are kept.
                        color = 0xffffff & color | alpha << 24;
                    }
                    int nextCount = count + 1;
                    int length = colors.length;
                    int grownSize = 8;
                    // Growth happens only when all slots are full, and the new capacity is then
                    // double the count: the 21st item grows the arrays from 20 to 40.
                    if (nextCount > length) {
                        int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                        System.arraycopy(colors, 0, grownColors, 0, count);
                        colors = grownColors;
                    }
                    colors[count] = color;
                    if (nextCount > stateSpecs.length) {
                        // The array is grown by reflection with its own component type, int[], so
                        // it can still be copied into the int[][] result at the end.
                        Class componentType = stateSpecs.getClass().getComponentType();
                        if (count > 4) {
                            grownSize = count * 2;
                        }
                        Object[] grownSpecs = (Object[]) Array.newInstance(componentType, grownSize);
                        System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                        stateSpecs = grownSpecs;
                    }
                    stateSpecs[count] = trimmedStateSpec;
                    count = nextCount;
                }
            }
            // Results are copied into exact-size arrays, so a selector with no items yields an
            // empty ColorStateList.
            int[] resultColors = new int[count];
            int[][] resultSpecs = new int[count][];
            System.arraycopy(colors, 0, resultColors, 0, count);
            System.arraycopy(stateSpecs, 0, resultSpecs, 0, count);
            return new ColorStateList(resultSpecs, resultColors);
        }
        // Any root tag other than selector is rejected, with the parser's position in the message.
        throw new XmlPullParserException(
                xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
    }
}
