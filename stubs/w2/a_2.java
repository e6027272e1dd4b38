// Stand-in for the image loader's request options (Glide's BaseRequestOptions).
package w2;

public class a_2 implements Cloneable {
    /** The flag set once a transformation is chosen. */
    private static final int TRANSFORMATION = 2048;

    /** Flags of the options that were set. */
    public int c;
    /** Whether a transformation may be chosen. */
    public boolean p = true;
    /** Set when the transformation only scales the image down (fit or inside). */
    public boolean A;

    /** Whether the flag is among the flags. */
    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /** Chooses how the image is scaled down and transformed to fit its view. */
    public a_2 f(q2.n_2 downsampleStrategy, Object transformation) {
        c |= TRANSFORMATION;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
