/*
 * Reacts to full-screen events of an interstitial stored by AdLoadCallback.attachAd. index uses
 * the same mapping: 0 is FavoriteActivity, 1 HistoryActivity, 2 MainActivity, and any other value
 * SplashActivity. callback must be an AdLoadCallback whose activity is of that type. Dismissing or
 * closing the ad sets that activity's interstitialAd to null, so the activity no longer holds the
 * shown ad; showing it only writes a debug log.
 */
package app.dictionary.ui;

import android.util.Log;

import adcallback.FullScreenListener;

import adload.InterstitialLoadCallback;

import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.HistoryActivity;
import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.SplashActivity;

public final class FullScreenCallback extends FullScreenListener {

    public final int index;

    /**
     * Declared as the base load-callback type, but every dismiss and close case casts it to
     * AdLoadCallback to reach its activity, so any other subclass fails with ClassCastException.
     */
    public final InterstitialLoadCallback callback;

    public FullScreenCallback(InterstitialLoadCallback loadCallback, int index) {
        this.index = index;
        this.callback = loadCallback;
    }

    /**
     * Dismissal and close clear the field with identical per-index logic, so either event alone
     * releases the ad.
     */
    @Override
    public final void onAdDismissed() {
        switch (this.index) {
            case 0:
                AdLoadCallback loadCallback = (AdLoadCallback) this.callback;
                FavoriteActivity favoriteActivity = (FavoriteActivity) loadCallback.activity;
                favoriteActivity.interstitialAd = null;
                return;

            case 1:
                AdLoadCallback loadCallback2 = (AdLoadCallback) this.callback;
                HistoryActivity historyActivity = (HistoryActivity) loadCallback2.activity;
                historyActivity.interstitialAd = null;
                return;

            case 2:
                AdLoadCallback loadCallback3 = (AdLoadCallback) this.callback;
                MainActivity mainActivity = (MainActivity) loadCallback3.activity;
                mainActivity.interstitialAd = null;
                return;

            default:
                AdLoadCallback loadCallback4 = (AdLoadCallback) this.callback;
                SplashActivity splashActivity = (SplashActivity) loadCallback4.activity;
                splashActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.index) {
            case 0:
                AdLoadCallback loadCallback = (AdLoadCallback) this.callback;
                FavoriteActivity favoriteActivity = (FavoriteActivity) loadCallback.activity;
                favoriteActivity.interstitialAd = null;
                return;

            case 1:
                AdLoadCallback loadCallback2 = (AdLoadCallback) this.callback;
                HistoryActivity historyActivity = (HistoryActivity) loadCallback2.activity;
                historyActivity.interstitialAd = null;
                return;

            case 2:
                AdLoadCallback loadCallback3 = (AdLoadCallback) this.callback;
                MainActivity mainActivity2 = (MainActivity) loadCallback3.activity;
                mainActivity2.interstitialAd = null;
                return;

            default:
                AdLoadCallback loadCallback4 = (AdLoadCallback) this.callback;
                SplashActivity splashActivity = (SplashActivity) loadCallback4.activity;
                splashActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.index) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                Log.d("TAG", "The ad was shown.");
                return;
            case 2:
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
