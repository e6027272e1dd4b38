// Stand-in for the image loader's downsample strategies (Glide's DownsampleStrategy).
package q2;

public final class n_2 {
    /** Fit center. */
    public static final n_2 a = new n_2();
    /** Center inside. */
    public static final n_2 b = new n_2();
    /** Center outside (for a center crop). */
    public static final n_2 c = new n_2();

    private n_2() {
    }
}
