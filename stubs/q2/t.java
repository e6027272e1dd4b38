// Stand-in for the image loader's fit center transformation (Glide); the ImageView's matching scale type does the scaling.
package q2;

public final class t {
}
