// Stand-in for the ad network's banner view base: a loaded banner shows a plain box saying "Ad".
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BannerAdBase extends FrameLayout {

    public String adUnitId;
    public AdSize adSize;
    public boolean paused;
    public boolean destroyed;

    public BannerAdBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The load succeeds on the main looper: the view then holds one plain box of the ad size. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            TextView box = new TextView(getContext());
            box.setText("Ad");
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(Color.LTGRAY);
            int width = LayoutParams.MATCH_PARENT;
            int height = LayoutParams.WRAP_CONTENT;
            if (adSize != null) {
                float density = getResources().getDisplayMetrics().density;
                width = Math.round(adSize.widthDp * density);
                height = Math.round(adSize.heightDp * density);
            }
            removeAllViews();
            addView(box, new LayoutParams(width, height, Gravity.CENTER));
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Removes the box; later loads do nothing. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
