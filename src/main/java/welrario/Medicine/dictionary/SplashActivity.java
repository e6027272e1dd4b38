package welrario.Medicine.dictionary;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ads.AdRequest;
import app.dictionary.ui.AdLoadCallback;
import app.dictionary.ui.SplashExitListener;
import appcompat.DictionaryActivity;
import interstitial.FullScreenAd;
import requests.AdExtrasBuilder;

/**
 * The launcher screen: it animates the system splash screen away (Android 12+), loads an
 * interstitial and goes on to MainActivity.
 */
public class SplashActivity extends DictionaryActivity {
    public FullScreenAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
        }
        FullScreenAd.load(this, getString(R.string.admob_inter), new AdRequest(new AdExtrasBuilder(24)), new AdLoadCallback(this, 3));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
