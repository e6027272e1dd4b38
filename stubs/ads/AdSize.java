// Stand-in for the ad network's banner size (adaptive banner).
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {

    public final int widthDp;
    public final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * A banner as wide as asked and 15% of that tall, kept between 50 dp and 90 dp and at most
     * 15% of the screen height (but never under 50 dp).
     */
    public static AdSize getAdaptiveSize(Context context, int widthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        int height = Math.round(widthDp * 0.15f);
        height = Math.min(height, Math.min(90, (int) (screenHeightDp * 0.15f)));
        height = Math.max(50, height);
        return new AdSize(widthDp, height);
    }
}
