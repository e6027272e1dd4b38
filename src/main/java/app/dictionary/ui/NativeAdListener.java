package app.dictionary.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

import f4.c_2;
import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.R;

/**
 * Puts a loaded native ad into a dialog's view (R.layout.dialog_old_layout). The owner is the
 * MainActivity (kinds 11 exit, 2 update) or the HistoryAdapter (kinds 0 favourites, 1 history)
 * that opened the dialog.
 */
public final class NativeAdListener implements OnNativeAdLoadedListener {
    public final Object owner;
    public final int kind;
    public final View dialogView;

    public NativeAdListener(Object owner, int kind, View dialogView) {
        this.owner = owner;
        this.kind = kind;
        this.dialogView = dialogView;
    }

    @Override
    public void onNativeAdLoaded(c_2 ad) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(dialogView.getContext()).inflate(R.layout.native_ad, null);
        MainActivity.populateNativeAd(ad, adView);
        FrameLayout frame = dialogView.findViewById(R.id.native_ad_frame);
        frame.removeAllViews();
        frame.addView(adView);
    }
}
