package app.colors;

import colorutil.ColorMath;

// CAM16 viewing conditions: the values derived once from the white point, adapting luminance, background and surround
public final class ViewingConditions {

    /** M16: CIE XYZ to the CAM16 cone-like RGB space. */
    static final double[][] XYZ_TO_CAM16RGB = {
        {0.401288, 0.650173, -0.051461},
        {-0.250268, 1.204414, 0.045854},
        {-0.002079, 0.048952, 0.953127},
    };

    /** The inverse of M16. */
    static final double[][] CAM16RGB_TO_XYZ = {
        {1.8620678, -1.0112547, 0.14918678},
        {0.38752654, 0.62144744, -0.00897398},
        {-0.0158415, -0.03412294, 1.0499644},
    };

    /**
     * sRGB display, D65 white, adapting luminance of a mid-gray (L* 50) on a 200 cd/m² white,
     * background L* 50, average surround, illuminant not discounted.
     */
    public static final ViewingConditions DEFAULT = new ViewingConditions(
            ColorMath.whitePointD65,
            (float) (200.0 / Math.PI * ColorMath.yFromLstar(50.0) / 100.0),
            50.0f);

    /** Background relative luminance Yb / Yw. */
    public final float n;
    /** Achromatic response of the white. */
    public final float aw;
    /** Background and chromatic induction factors. */
    public final float nbb;
    public final float ncb;
    /** Surround: impact c and chromatic induction Nc. */
    public final float c;
    public final float nc;
    /** Per-channel chromatic adaptation factors (degree of adaptation D folded in). */
    public final float[] rgbD;
    /** Luminance level adaptation factor FL, and its fourth root. */
    public final float fl;
    public final float flRoot;
    /** Base exponential nonlinearity z. */
    public final float z;

    private ViewingConditions(float[] whitePoint, float adaptingLuminance, float backgroundLstar) {
        // Average surround.
        double f = 1.0;
        double surroundC = 0.69;
        double surroundNc = 1.0;

        double[] rgbW = new double[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = XYZ_TO_CAM16RGB[i][0] * whitePoint[0] + XYZ_TO_CAM16RGB[i][1] * whitePoint[1]
                    + XYZ_TO_CAM16RGB[i][2] * whitePoint[2];
        }
        double la = adaptingLuminance;
        // Degree of adaptation; the illuminant is not discounted.
        double d = f * (1.0 - (1.0 / 3.6) * Math.exp((-la - 42.0) / 92.0));
        d = Math.max(0.0, Math.min(1.0, d));

        double yw = whitePoint[1];
        double[] rgbDValues = new double[3];
        for (int i = 0; i < 3; i++) {
            rgbDValues[i] = d * (yw / rgbW[i]) + 1.0 - d;
        }

        double k = 1.0 / (5.0 * la + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        double flValue = k4 * la + 0.1 * k4F * k4F * Math.cbrt(5.0 * la);

        double nValue = ColorMath.yFromLstar(backgroundLstar) / yw;
        double zValue = 1.48 + Math.sqrt(nValue);
        double nbbValue = 0.725 / Math.pow(nValue, 0.2);

        double awValue = 0.0;
        double[] weights = {2.0, 1.0, 0.05};
        for (int i = 0; i < 3; i++) {
            awValue += weights[i] * adaptedResponse(flValue, rgbDValues[i] * rgbW[i]);
        }
        awValue *= nbbValue;

        this.n = (float) nValue;
        this.aw = (float) awValue;
        this.nbb = (float) nbbValue;
        this.ncb = (float) nbbValue;
        this.c = (float) surroundC;
        this.nc = (float) surroundNc;
        this.rgbD = new float[] {(float) rgbDValues[0], (float) rgbDValues[1], (float) rgbDValues[2]};
        this.fl = (float) flValue;
        this.flRoot = (float) Math.pow(flValue, 0.25);
        this.z = (float) zValue;
    }

    /** Post-adaptation nonlinear compression of one adapted channel (sign kept, no +0.1 offset). */
    static double adaptedResponse(double fl, double channel) {
        double p = Math.pow(fl * Math.abs(channel) / 100.0, 0.42);
        return Math.signum(channel) * 400.0 * p / (p + 27.13);
    }

    /** The inverse of adaptedResponse. */
    static double unadaptedResponse(double fl, double adapted) {
        double abs = Math.min(Math.abs(adapted), 399.999);
        double base = Math.max(0.0, 27.13 * abs / (400.0 - abs));
        return Math.signum(adapted) * (100.0 / fl) * Math.pow(base, 1.0 / 0.42);
    }
}
