/*
 * Keeps at most one app-open ad together with its load time and its loading and showing flags, all
 * held in public, mutable fields. loadAd starts a request only when nothing is loading and no
 * fresh ad is held. It hands this manager to AppOpenLoadCallback along with the request.
 */
package app.dictionary.ui;

import android.app.Activity;

import welrario.Medicine.dictionary.MyApplication;
import welrario.Medicine.dictionary.R;

import com.google.android.gms.internal.ads.rf;

import java.util.Date;

import requests.AdExtrasBuilder;
import ads.AdRequest;

public final class AppOpenAdManager {

    /**
     * Application used for resources when requesting an ad.
     */
    public final MyApplication application;
    public long loadTime;
    public boolean isShowingAd;
    public boolean isLoadingAd;
    public rf appOpenAd;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.appOpenAd = null;
        isLoadingAd = false;
        isShowingAd = false;
        loadTime = 0;
    }

    /** Check if ad is available. */
    public final boolean isAdAvailable() {
        // Fresh means an ad is held and was loaded less than 2 * 3600000 + 3600000 * 2 =
        // 14,400,000 ms (four hours) ago. While loadTime is still 0, any held ad counts as stale.
        return appOpenAd != null &&
                (new Date()).getTime() - this.loadTime < (2 * 3600000) + (3600000 * 2);
    }

    /**
     * Request an ad unless one is already loading or available.
     */
    public final void loadAd(Activity context) {

        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AdExtrasBuilder builder = new AdExtrasBuilder(24);

        AdRequest request = new AdRequest(builder);
        rf.a(
                context, application.getResources().getString(R.string.admob_appopen),
                request,
                new AppOpenLoadCallback(this)
        );
    }
}
