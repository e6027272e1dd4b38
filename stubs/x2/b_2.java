// Stand-in for the image loader's ImageView target (Glide's bitmap and drawable ImageView targets).
package x2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class b_2 {
    private final ImageView view;
    /** 0 shows the image as a Bitmap, 1 as a Drawable. */
    private final int kind;

    public b_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Shows the loaded image in the view. */
    public void onResourceReady(Bitmap bitmap) {
        if (kind == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
