package app.dictionary.ui;

import com.google.android.gms.internal.ads.rf;

import java.util.Date;

import ads.AppOpenAdLoadCallback;
import ads.LoadError;

/**
 * Receives the app-open ad requested by AppOpenAdManager.loadAd: a loaded ad is kept with its load
 * time; either way the manager is no longer loading.
 */
public final class AppOpenLoadCallback extends AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(rf ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        manager.isLoadingAd = false;
    }
}
