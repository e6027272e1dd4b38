/*
 * Receives the result of an interstitial load for one of four activities and keeps that activity's
 * interstitialAd field in sync. kind picks the activity: 0 is FavoriteActivity, 1 HistoryActivity,
 * 2 MainActivity, and any other value SplashActivity. activity is cast to that type, so kind and
 * activity must match or a ClassCastException follows. A loaded ad is stored on the activity
 * together with a FullScreenCallback of the matching index, which clears the field once the ad is
 * dismissed or closed; a failed load clears it at once.
 */
package app.dictionary.ui;

import adload.InterstitialLoadCallback;

import ads.LoadError;

import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.HistoryActivity;
import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.SplashActivity;

import appcompat.DictionaryActivity;

import interstitial.FullScreenAd;

public final class AdLoadCallback extends InterstitialLoadCallback {

    public final int kind;

    public final DictionaryActivity activity;

    public AdLoadCallback(DictionaryActivity dictionaryActivity, int kind) {
        this.kind = kind;
        this.activity = dictionaryActivity;
    }

    /**
     * With the field cleared, the activity holds no ad, so a null check such as the one in
     * FavoriteItemClickListener skips showing an interstitial.
     */
    @Override
    public final void onAdLoadFailed(LoadError loadError) {
        int kind = this.kind;
        DictionaryActivity dictionaryActivity = this.activity;
        switch (kind) {
            case 0:
                FavoriteActivity favoriteActivity = (FavoriteActivity) dictionaryActivity;
                favoriteActivity.interstitialAd = null;
                return;
            case 1:
                HistoryActivity historyActivity = (HistoryActivity) dictionaryActivity;
                historyActivity.interstitialAd = null;
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) dictionaryActivity;
                mainActivity.interstitialAd = null;
                return;

            default:
                SplashActivity splashActivity = (SplashActivity) dictionaryActivity;
                splashActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                attachAd((FullScreenAd) obj);
                return;
            case 1:
                attachAd((FullScreenAd) obj);
                return;
            case 2:
                attachAd((FullScreenAd) obj);
                return;
            default:
                attachAd((FullScreenAd) obj);
                return;
        }
    }

    /**
     * The default branch passes index 3, which FullScreenCallback routes to its SplashActivity
     * case, matching this class's own default.
     */
    public final void attachAd(FullScreenAd ad) {
        int kind = this.kind;
        DictionaryActivity dictionaryActivity = this.activity;
        switch (kind) {
            case 0:
                FavoriteActivity favoriteActivity = (FavoriteActivity) dictionaryActivity;
                favoriteActivity.interstitialAd = ad;
                ad.setFullScreenCallback(new FullScreenCallback(this, 0));
                return;
            case 1:
                HistoryActivity historyActivity = (HistoryActivity) dictionaryActivity;
                historyActivity.interstitialAd = ad;
                ad.setFullScreenCallback(new FullScreenCallback(this, 1));
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) dictionaryActivity;
                mainActivity.interstitialAd = ad;
                ad.setFullScreenCallback(new FullScreenCallback(this, 2));
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) dictionaryActivity;
                splashActivity.interstitialAd = ad;
                ad.setFullScreenCallback(new FullScreenCallback(this, 3));
                return;
        }
    }
}
