/*
 * Runs one job on a HistoryActivity, chosen by kind. Kinds 2 and 3 build and load the top and
 * bottom adaptive banner ads. Kinds 0, 1 and any other value reload the history word list and
 * print any exception instead of letting it escape. Each banner job replaces the activity's AdView
 * field, clears its container and adds the new view, then sizes the ad from the container width in
 * dp and sends a request. A config flag decides whether the request asks for a banner that
 * collapses toward its own edge. The banner jobs change views, so they must run on the UI thread
 * after the containers and appConfig are set.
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
import welrario.Medicine.dictionary.HistoryActivity;
import welrario.Medicine.dictionary.R;
import requests.AdExtrasBuilder;

public final class HistoryBannerRunnable implements Runnable {
    /**
     * 2 is the top banner and 3 the bottom one. 0, 1 and every other value reload history.
     */
    public final int kind;

    public final HistoryActivity activity;

    public HistoryBannerRunnable(HistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HistoryActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultIndex = HistoryActivity.DEFAULT_INDEX;
                try {
                    // Any exception from loading is printed and swallowed, so the calling thread
                    // carries on normally.
                    activity.loadHistoryWords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                int defaultIndex = HistoryActivity.DEFAULT_INDEX;
                try {
                    activity.loadHistoryWords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // A fresh AdView replaces any earlier one on each run. removeAllViews detaches the
                // old view, so only one banner sits in the container.
                activity.topAdView = new AdView(activity);
                activity.topAdView.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
                activity.topAdContainer.removeAllViews();
                activity.topAdContainer.addView(activity.topAdView);
                // Adaptive banner as wide as its container, or the screen if not laid out yet
                AdSize topAdSize;
                // On API 30 and up, the width comes from the current window bounds. Older versions
                // read DisplayMetrics from the default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                    float width = activity.topAdContainer.getWidth();
                    if (width == 0.0F) {
                        width = (float) bounds.width();
                    }
                    // Pixels become dp by dividing by density and truncating. For example, a 1080
                    // px window at density 2.75 gives 1080 / 2.75 = 392.7, so the ad is 392 dp
                    // wide.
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
                // Only the value "come", in any letter case, makes the request collapsible, and
                // any other value gives a plain request. getString must not return null here, or
                // equalsIgnoreCase throws.
                if (activity.appConfig.getString("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    // The collapsible extra names the edge the banner sits on: top here and bottom
                    // in kind 3.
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
            // Mirrors kind 2 for the bottom container, bottomAdView and the bottombanner config
            // key.
            case 3: {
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
                if (activity.appConfig.getString("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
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
            // Any kind outside 0 to 3 also reloads history.
            default: {
                int defaultIndex = HistoryActivity.DEFAULT_INDEX;
                try {
                    activity.loadHistoryWords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
