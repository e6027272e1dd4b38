/*
 * Converts colors between sRGB ARGB ints and the CAM16 appearance model. fromColor runs the
 * forward model under ViewingConditions.DEFAULT: linear RGB, then XYZ, then adapted cone
 * responses, then opponent axes, then hue, lightness and chroma. fromJch takes those three values
 * directly. Both finish in withUcs, which adds the UCS coordinates. viewed runs the model
 * backwards under any given conditions and returns ARGB through ColorMath.argbFromXyz.
 */
package app.colors;

import colorutil.ColorMath;

// A color in the CAM16 appearance model: hue, chroma and lightness J, plus the CAM16-UCS coordinates
public final class CamColor {

    /** Hue angle h in degrees, 0..360. */
    public final float hue;
    /** Chroma C. */
    public final float chroma;
    /** Lightness J, 0..100. */
    public final float j;
    /** CAM16-UCS lightness J* and the a*, b* coordinates. */
    public final float jstar;
    public final float astar;
    public final float bstar;

    /**
     * Private, so withUcs is the only place instances are made, and the UCS fields always match
     * hue, chroma and j.
     */
    private CamColor(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /** The CAM16 color of an ARGB color (alpha ignored) under the default viewing conditions. */
    public static CamColor fromColor(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        // Shifts and masks pull out each 8-bit channel. The top byte is never read, which is why
        // alpha has no effect.
        float red = ColorMath.linearized((argb >> 16) & 0xff);
        float green = ColorMath.linearized((argb >> 8) & 0xff);
        float blue = ColorMath.linearized(argb & 0xff);
        float[][] m = ColorMath.srgbToXyz;
        double x = m[0][0] * red + m[0][1] * green + m[0][2] * blue;
        double y = m[1][0] * red + m[1][1] * green + m[1][2] * blue;
        double z = m[2][0] * red + m[2][1] * green + m[2][2] * blue;

        // Cone responses, chromatic adaptation, then the nonlinear compression.
        double[] adapted = new double[3];
        double[][] m16 = ViewingConditions.XYZ_TO_CAM16RGB;
        for (int i = 0; i < 3; i++) {
            double cone = m16[i][0] * x + m16[i][1] * y + m16[i][2] * z;
            adapted[i] = ViewingConditions.adaptedResponse(vc.fl, vc.rgbD[i] * cone);
        }
        double ra = adapted[0];
        double ga = adapted[1];
        double ba = adapted[2];

        // Opponent dimensions.
        double a = (11.0 * ra - 12.0 * ga + ba) / 11.0;
        double b = (ra + ga - 2.0 * ba) / 9.0;
        double u = (20.0 * ra + 20.0 * ga + 21.0 * ba) / 20.0;
        double p2 = (40.0 * ra + 20.0 * ga + ba) / 20.0;

        // atan2 gives -180..180 degrees, so a negative angle is wrapped. For example, -30 becomes
        // 330.
        double hueDegrees = Math.toDegrees(Math.atan2(b, a));
        if (hueDegrees < 0.0) {
            hueDegrees += 360.0;
        } else if (hueDegrees >= 360.0) {
            hueDegrees -= 360.0;
        }
        double hueRadians = Math.toRadians(hueDegrees);

        double achromatic = p2 * vc.nbb;
        // Lightness is 100 times (A/Aw) raised to c·z. An achromatic response equal to the
        // white's, Aw, gives J = 100.
        double lightness = 100.0 * Math.pow(achromatic / vc.aw, vc.c * vc.z);

        double eccentricity = 0.25 * (Math.cos(hueRadians + 2.0) + 3.8);
        double p1 = 50000.0 / 13.0 * eccentricity * vc.nc * vc.ncb;
        double t = p1 * Math.hypot(a, b) / (u + 0.305);
        double alpha = Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        double chroma = alpha * Math.sqrt(lightness / 100.0);
        return withUcs(hueDegrees, chroma, lightness, vc);
    }

    /** The CAM16 color of the given lightness J, chroma C and hue h (degrees), default conditions. */
    public static CamColor fromJch(float j, float c, float h) {
        return withUcs(h, c, j, ViewingConditions.DEFAULT);
    }

    private static CamColor withUcs(double hueDegrees, double chroma, double lightness, ViewingConditions vc) {
        double colorfulness = chroma * vc.flRoot;
        // Maps J to J*. Both J = 0 and J = 100 are left unchanged: 1.7·100 / 1.7 = 100.
        double jstar = (1.0 + 100.0 * 0.007) * lightness / (1.0 + 0.007 * lightness);
        // log1p keeps small colorfulness values precise, and M = 0 gives M* = 0, so a* and b* are
        // both 0.
        double mstar = 1.0 / 0.0228 * Math.log1p(0.0228 * colorfulness);
        double hueRadians = Math.toRadians(hueDegrees);
        return new CamColor((float) hueDegrees, (float) chroma, (float) lightness, (float) jstar,
                (float) (mstar * Math.cos(hueRadians)), (float) (mstar * Math.sin(hueRadians)));
    }

    /** The opaque ARGB color that shows this appearance under the given conditions (clamped to sRGB). */
    public int viewed(ViewingConditions vc) {
        // Guards the division by sqrt(j/100). With zero chroma or zero lightness, alpha and t
        // become 0, gamma becomes 0 and a = b = 0, which gives a neutral gray.
        double alpha = (chroma == 0.0f || j == 0.0f) ? 0.0 : chroma / Math.sqrt(j / 100.0);
        double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hueRadians = Math.toRadians(hue);
        double cosH = Math.cos(hueRadians);
        double sinH = Math.sin(hueRadians);

        double eccentricity = 0.25 * (Math.cos(hueRadians + 2.0) + 3.8);
        // Inverts the lightness formula used in fromColor to recover the achromatic response.
        double achromatic = vc.aw * Math.pow(j / 100.0, 1.0 / vc.c / vc.z);
        double p1 = eccentricity * (50000.0 / 13.0) * vc.nc * vc.ncb;
        double p2 = achromatic / vc.nbb;

        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * cosH + 108.0 * t * sinH);
        double a = gamma * cosH;
        double b = gamma * sinH;

        // Solves the opponent-axis formulas from fromColor backwards, turning p2, a and b back
        // into the three adapted channels.
        double[] adapted = {
            (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0,
            (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0,
            (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0,
        };
        double[] cone = new double[3];
        for (int i = 0; i < 3; i++) {
            // unadaptedResponse caps the magnitude below the 400 asymptote, so out-of-range values
            // stay finite. Dividing by rgbD undoes the per-channel adaptation factor.
            cone[i] = ViewingConditions.unadaptedResponse(vc.fl, adapted[i]) / vc.rgbD[i];
        }
        double[][] inverse = ViewingConditions.CAM16RGB_TO_XYZ;
        double x = inverse[0][0] * cone[0] + inverse[0][1] * cone[1] + inverse[0][2] * cone[2];
        double y = inverse[1][0] * cone[0] + inverse[1][1] * cone[1] + inverse[1][2] * cone[2];
        double z = inverse[2][0] * cone[0] + inverse[2][1] * cone[1] + inverse[2][2] * cone[2];
        return ColorMath.argbFromXyz(x, y, z);
    }
}
