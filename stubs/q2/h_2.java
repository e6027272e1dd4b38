// Stand-in for the image loader's center crop transformation (Glide); the ImageView's matching scale type does the scaling.
package q2;

public final class h_2 {
}
