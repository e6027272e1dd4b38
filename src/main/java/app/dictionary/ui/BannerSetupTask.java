/*
 * A Runnable that performs one of three jobs on a FavoriteActivity, selected by caseIndex. Cases 0
 * and 1 build the top and bottom adaptive banners: a fresh AdView replaces the container's
 * contents, the width is measured in dp, and an ad is requested. The request is marked collapsible
 * when the app config tag for that banner equals "come", ignoring case. Any other index reloads
 * the favorite word list. The activity's containers and appConfig must be set before run is
 * called.
 */
package app.dictionary.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import requests.AdExtrasBuilder;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.R;

public final class BannerSetupTask implements Runnable {

    public final int caseIndex;

    public final FavoriteActivity activity;

    public BannerSetupTask(FavoriteActivity favoriteActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = favoriteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdSize adSize;
        AdRequest adRequest;
        switch (this.caseIndex) {
            case 0:
                FavoriteActivity favoriteActivity = this.activity;
                // The new AdView replaces any earlier one in topAdView, and removeAllViews clears
                // the previous banner from the container before the new view is added.
                favoriteActivity.topAdView = new AdView(favoriteActivity);
                favoriteActivity.topAdView.setAdUnitId(favoriteActivity.getResources().getString(R.string.admob_banner));
                favoriteActivity.topAdContainer.removeAllViews();
                favoriteActivity.topAdContainer.addView(favoriteActivity.topAdView);
                // From API 30 the window size comes from the current window metrics; older
                // versions read the default display's metrics instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    FavoriteActivity favoriteActivity2 = this.activity;
                    Rect bounds = favoriteActivity2.getWindowManager()
                            .getCurrentWindowMetrics()
                            .getBounds();
                    float width = favoriteActivity2.topAdContainer.getWidth();
                    // A width of 0 means the container has not been laid out yet, so the full
                    // window width is used. The pixel width is divided by density to get dp: 1080
                    // px at density 2.75 becomes (int) 392.7 = 392 dp for the adaptive size.
                    if (width == 0.0f) {
                        width = bounds.width();
                    }
                    adSize = AdSize.getAdaptiveSize(this.activity, (int) (width / this.activity.getResources().getDisplayMetrics().density));
                } else {
                    // getMetrics fills the metrics for the default display, and its widthPixels
                    // stands in when the container has no width yet.
                    Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    float f = displayMetrics.density;
                    float width2 = this.activity.topAdContainer.getWidth();
                    if (width2 == 0.0f) {
                        width2 = displayMetrics.widthPixels;
                    }
                    adSize = AdSize.getAdaptiveSize(this.activity, (int) (width2 / f));
                }
                favoriteActivity.topAdView.setAdSize(adSize);
                // Any casing of "come" adds a network extras bundle with collapsible set to "top";
                // any other value sends a plain request.
                String topTag = favoriteActivity.appConfig.getString("app_list_topbanner_tapdown_tag");
                if (topTag.equalsIgnoreCase("come")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "top");
                    AdExtrasBuilder extrasBuilder = new AdExtrasBuilder(24);
                    extrasBuilder.addNetworkExtras(bundle);
                    adRequest = new AdRequest(extrasBuilder);
                } else {
                    AdExtrasBuilder extrasBuilder = new AdExtrasBuilder(24);
                    adRequest = new AdRequest(extrasBuilder);
                }
                favoriteActivity.topAdView.loadAd(adRequest);
                return;

            case 1:
                FavoriteActivity favoriteActivity3 = this.activity;
                // Same steps as case 0, applied to the bottom banner through bottomAdView,
                // bottomAdContainer and the bottom config tag.
                favoriteActivity3.bottomAdView = new AdView(favoriteActivity3);
                favoriteActivity3.bottomAdView.setAdUnitId(favoriteActivity3.getResources().getString(R.string.admob_banner));
                favoriteActivity3.bottomAdContainer.removeAllViews();
                favoriteActivity3.bottomAdContainer.addView(favoriteActivity3.bottomAdView);
                if (Build.VERSION.SDK_INT >= 30) {
                    FavoriteActivity favoriteActivity4 = this.activity;
                    Rect bounds2 = favoriteActivity4.getWindowManager()
                            .getCurrentWindowMetrics()
                            .getBounds();
                    float width3 = favoriteActivity4.bottomAdContainer.getWidth();
                    if (width3 == 0.0f) {
                        width3 = bounds2.width();
                    }
                    adSize = AdSize.getAdaptiveSize(this.activity, (int) (width3 / this.activity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay2 = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    defaultDisplay2.getMetrics(displayMetrics2);

                    float f2 = displayMetrics2.density;

                    float width4 = this.activity.bottomAdContainer.getWidth();
                    if (width4 == 0.0f) {
                        width4 = displayMetrics2.widthPixels;
                    }
                    adSize = AdSize.getAdaptiveSize(this.activity, (int) (width4 / f2));
                }
                favoriteActivity3.bottomAdView.setAdSize(adSize);
                String bottomTag = favoriteActivity3.appConfig.getString("app_list_bottombanner_tapdown_tag");
                // The bottom banner's extras use "bottom" as the collapsible edge when its tag is
                // "come".
                if (bottomTag.equalsIgnoreCase("come")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("collapsible", "bottom");
                    AdExtrasBuilder extrasBuilder2 = new AdExtrasBuilder(24);
                    extrasBuilder2.addNetworkExtras(bundle3);
                    adRequest = new AdRequest(extrasBuilder2);
                } else {
                    AdExtrasBuilder extrasBuilder2 = new AdExtrasBuilder(24);
                    adRequest = new AdRequest(extrasBuilder2);
                }
                favoriteActivity3.bottomAdView.loadAd(adRequest);
                return;

            // Cases 2, 3 and the default all run the same reload. An Exception from the reload is
            // printed and then dropped rather than passed to the caller.
            case 2:
                int defaultIndex = FavoriteActivity.DEFAULT_INDEX;
                FavoriteActivity favoriteActivity5 = this.activity;
                try {
                    favoriteActivity5.loadFavoriteWords();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                int defaultIndex2 = FavoriteActivity.DEFAULT_INDEX;
                FavoriteActivity favoriteActivity6 = this.activity;
                try {
                    favoriteActivity6.loadFavoriteWords();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int defaultIndex3 = FavoriteActivity.DEFAULT_INDEX;
                FavoriteActivity favoriteActivity7 = this.activity;
                try {
                    favoriteActivity7.loadFavoriteWords();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
