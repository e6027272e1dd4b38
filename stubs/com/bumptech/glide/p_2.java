// Stand-in for the image loader's request builder (Glide): loads a URL's image into an ImageView target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class p_2 extends w2.a_2 {
    /** The class the image is delivered as: Drawable or Bitmap. */
    public final Class E;
    private String url;

    public p_2(b_2 loader, r_2 requestManager, Class transcodeClass, Context context) {
        E = transcodeClass;
    }

    /** Sets the URL to load. */
    public p_2 v(String url) {
        this.url = url;
        return this;
    }

    /**
     * Downloads and decodes the image on a background thread, then shows it in the target on the
     * main thread. An empty URL, a failed download or undecodable data leaves the view as it was.
     * The options' transformation matches the view's scale type, which scales the image as it is
     * drawn.
     */
    public void u(x2.b_2 target, w2.a_2 options) {
        String source = url;
        if (source == null || source.isEmpty()) {
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.w("ImageLoader", "Load failed: " + source, e);
                return;
            }
            if (bitmap != null) {
                mainThread.post(() -> target.onResourceReady(bitmap));
            }
        }, "image-load").start();
    }
}
