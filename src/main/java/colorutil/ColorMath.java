package colorutil;

// sRGB, CIE XYZ and CIE L* conversions used by the color state list inflater and the CAM16 model
public final class ColorMath {

    /** Linear sRGB (0..100) to CIE XYZ (0..100), D65. Rows are X, Y and Z. */
    public static final float[][] srgbToXyz = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f},
    };

    /** CIE XYZ (0..100), D65, to linear sRGB (0..100): the inverse of srgbToXyz. */
    public static final float[][] xyzToSrgb = {
        {3.2413774792388685f, -1.5376652402851851f, -0.49885366846268053f},
        {-0.9691452513005321f, 1.8758853451067872f, 0.04156585616912061f},
        {0.05562093689691305f, -0.20395524564742123f, 1.0571799111220335f},
    };

    /** D65 white point in XYZ, with Y = 100. */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    private ColorMath() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Undoes the sRGB transfer curve: a channel 0..255 becomes linear light 0..100. */
    public static float linearized(int channel) {
        double normalized = channel / 255.0;
        double linear = normalized <= 0.040449936
                ? normalized / 12.92
                : Math.pow((normalized + 0.055) / 1.055, 2.4);
        return (float) (linear * 100.0);
    }

    /** Applies the sRGB transfer curve: linear light 0..100 becomes a channel 0..255, rounded and clamped. */
    public static int delinearized(double linear) {
        double normalized = linear / 100.0;
        double encoded = normalized <= 0.0031308
                ? normalized * 12.92
                : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return clamp((int) Math.round(encoded * 255.0), 0, 255);
    }

    /** Opaque ARGB from CIE XYZ (0..100, D65); out-of-gamut channels are clamped. */
    public static int argbFromXyz(double x, double y, double z) {
        float[][] m = xyzToSrgb;
        int red = delinearized(m[0][0] * x + m[0][1] * y + m[0][2] * z);
        int green = delinearized(m[1][0] * x + m[1][1] * y + m[1][2] * z);
        int blue = delinearized(m[2][0] * x + m[2][1] * y + m[2][2] * z);
        return 0xff000000 | red << 16 | green << 8 | blue;
    }

    /** CIE Y (0..100) of a CIE L* (0..100). */
    public static double yFromLstar(double lstar) {
        double fy = (lstar + 16.0) / 116.0;
        double cube = fy * fy * fy;
        // 216/24389 is the L* cutoff (epsilon); below it L* is linear in Y with slope 24389/27.
        double relative = cube > 216.0 / 24389.0 ? cube : lstar / (24389.0 / 27.0);
        return relative * 100.0;
    }

    /** The opaque gray whose CIE L* is the given value (0..100). */
    public static int argbFromLstar(float lstar) {
        int component = delinearized(yFromLstar(lstar));
        return 0xff000000 | component << 16 | component << 8 | component;
    }
}
