/*
 * Builds and loads one adaptive banner ad on MainActivity: kind 0 fills the top container and any
 * other kind the bottom one. Each run makes a new AdView, puts it alone in its container and sizes
 * it from the container's width in dp. It then sends an ad request. A remoteConfig string decides
 * whether that request asks for a banner that collapses toward its own edge. The job changes
 * views, so it must run on the UI thread after the containers and remoteConfig are set.
 */
package app.dictionary.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.R;
import requests.AdExtrasBuilder;

public final class MainBannerRunnable implements Runnable {

    /**
     * 0 loads the top banner, and every other value loads the bottom banner.
     */
    public final int kind;
    public final MainActivity activity;

    public MainBannerRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The new view is stored on the activity, so later code reaches the current top
                // banner through topAdView.
                activity.topAdView = new AdView(activity);
                activity.topAdView.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
                activity.topAdContainer.removeAllViews();
                activity.topAdContainer.addView(activity.topAdView);
                // Adaptive banner as wide as its container, or the screen if not laid out yet
                AdSize topAdSize;
                // getCurrentWindowMetrics exists from API 30. Older devices read the metrics of
                // the default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                    float width = activity.topAdContainer.getWidth();
                    if (width == 0.0F) {
                        width = (float) bounds.width();
                    }
                    // For example, an unmeasured container of width 0 on a 720 px screen at
                    // density 2.0 gives 720 / 2.0 = 360 dp.
                    topAdSize = AdSize.getAdaptiveSize(activity, (int) (width / activity.getResources().getDisplayMetrics().density));
                } else {
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    float density = metrics.density;
                    float width = activity.topAdContainer.getWidth();
                    if (width == 0.0F) {
                        width = (float) metrics.widthPixels;
                    }
                    topAdSize = AdSize.getAdaptiveSize(activity, (int) (width / density));
                }

                activity.topAdView.setAdSize(topAdSize);
                AdRequest topAdRequest;
                // Only "come", in any letter case, adds the collapsible extra. getString must not
                // return null here, or equalsIgnoreCase throws.
                if (activity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    // "top" ties the collapsible banner to the top edge, matching its container.
                    extras.putString("collapsible", "top");
                    AdExtrasBuilder builder = new AdExtrasBuilder(24);
                    builder.addNetworkExtras(extras);
                    topAdRequest = new AdRequest(builder);
                } else {
                    AdExtrasBuilder builder = new AdExtrasBuilder(24);
                    topAdRequest = new AdRequest(builder);
                }

                activity.topAdView.loadAd(topAdRequest);
                return;
            }
            // Any kind other than 0, including 1, lands in this bottom-banner branch.
            default: {
                activity.bottomAdView = new AdView(activity);
                activity.bottomAdView.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
                activity.bottomAdContainer.removeAllViews();
                activity.bottomAdContainer.addView(activity.bottomAdView);
                AdSize bottomAdSize;
                if (Build.VERSION.SDK_INT >= 30) {
                    Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                    float width = activity.bottomAdContainer.getWidth();
                    if (width == 0.0F) {
                        width = (float) bounds.width();
                    }
                    bottomAdSize = AdSize.getAdaptiveSize(activity, (int) (width / activity.getResources().getDisplayMetrics().density));
                } else {
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    float density = metrics.density;
                    float width = activity.bottomAdContainer.getWidth();
                    if (width == 0.0F) {
                        width = (float) metrics.widthPixels;
                    }
                    bottomAdSize = AdSize.getAdaptiveSize(activity, (int) (width / density));
                }

                activity.bottomAdView.setAdSize(bottomAdSize);
                AdRequest bottomAdRequest;
                // The bottom banner reads its own config key, so top and bottom collapsibility are
                // set independently.
                if (activity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    AdExtrasBuilder builder = new AdExtrasBuilder(24);
                    builder.addNetworkExtras(extras);
                    bottomAdRequest = new AdRequest(builder);
                } else {
                    AdExtrasBuilder builder = new AdExtrasBuilder(24);
                    bottomAdRequest = new AdRequest(builder);
                }

                activity.bottomAdView.loadAd(bottomAdRequest);
                return;
            }
        }
    }

}
