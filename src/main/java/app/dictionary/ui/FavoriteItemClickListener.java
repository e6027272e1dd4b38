/*
 * Click handler for a row of the favorites list, where kind chooses what a click does. Kind 0
 * hands the clicked item's English word to MainActivity through the AppState pending-word fields,
 * brings MainActivity forward, and shows an interstitial if one has loaded. Any other kind opens a
 * delete confirmation dialog with cancelable cleared. Before it is shown, both banners are hidden,
 * a native ad load is started with the dialog's own view, and the Yes and No buttons get listeners
 * bound to the same adapter and position.
 */
package app.dictionary.ui;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import android.support.v4.media.SharedHolder;

import adclient.AdClientRegistry;
import adclient.AdLoaderBuilder;
import adclient.CreateAdLoaderCommand;
import adclient.NoOpAdLoader;
import adclient.NoOpAdLoaderWrapper;

import adlog.AdLogger;

import requests.AdExtrasBuilder;

import ads.AdRequest;
import ads.AdLoader;

import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.R;

import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.zm;

import appcompat.AlertParams;
import appcompat.DialogBuilder;

import interstitial.FullScreenAd;

import data.WordItem;

import state.AppState;

public final class FavoriteItemClickListener implements View.OnClickListener {

    public final int kind;

    public final HistoryAdapter holder;

    /**
     * Row index into holder.items, fixed at construction; it must still point at the same item
     * when the click arrives.
     */
    public final int position;

    public FavoriteItemClickListener(HistoryAdapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HistoryAdapter adapter = this.holder;
                int itemPosition = this.position;
                // The word and its flag are set before MainActivity is started, so they are
                // already in place when it comes forward.
                AppState.pendingWord = ((WordItem) adapter.items.get(itemPosition)).englishWord;
                AppState.hasPendingWord = true;
                // FLAG_ACTIVITY_CLEAR_TOP: an existing MainActivity is reused and the
                // activities above it are finished.
                adapter.context.startActivity(
                        new Intent(adapter.context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                FavoriteActivity favoriteActivity = (FavoriteActivity) adapter.activity;
                FullScreenAd interstitialAd = favoriteActivity.interstitialAd;
                // The interstitial is shown only if one has already loaded; with none, navigation
                // proceeds without an ad.
                if (interstitialAd != null) {
                    interstitialAd.show(favoriteActivity);
                    return;
                }
                return;
            default:
                HistoryAdapter adapter2 = this.holder;
                int deletePosition = this.position;
                DialogBuilder dialogBuilder = new DialogBuilder(adapter2.context);
                ((AlertParams) dialogBuilder.params).title = adapter2.context
                        .getResources()
                        .getString(R.string.delete_item_title);
                ((AlertParams) dialogBuilder.params).iconId = R.drawable.ic_delete_forever_black_36dp;
                FavoriteActivity favoriteActivity2 = (FavoriteActivity) adapter2.activity;
                View inflate =
                        favoriteActivity2.getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
                ((AlertParams) dialogBuilder.params).view = inflate;
                ((AlertParams) dialogBuilder.params).cancelable = false;
                // Both banners are hidden before the dialog appears.
                favoriteActivity2.bottomAdContainer.setVisibility(View.GONE);
                favoriteActivity2.topAdContainer.setVisibility(View.GONE);
                String string = favoriteActivity2.getResources().getString(R.string.admob_nativeid);
                SharedHolder adsManager = AdClientRegistry.instance.apiBroker;
                bq bqVar = new bq();
                AdLoaderBuilder loaderBuilder =
                        (AdLoaderBuilder) new CreateAdLoaderCommand(adsManager, favoriteActivity2, string, bqVar).execute(favoriteActivity2, false);
                // The same inflated view that becomes the dialog's content is handed to
                // NativeAdListener together with the adapter.
                NativeAdListener nativeAdListener = new NativeAdListener(adapter2, 0, inflate);
                // A failure to register the listener is only logged, and loader building continues
                // without it.
                try {
                    loaderBuilder.addNativeAdListener(new zm(nativeAdListener, 1));
                } catch (RemoteException e) {
                    AdLogger.logWarning("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                // If building the loader fails, an AdLoader wrapping a NoOpAdLoader stands in, so
                // the loadAd call below still has an object and the dialog is still shown.
                try {
                    adLoader = new AdLoader(favoriteActivity2, loaderBuilder.build());
                } catch (RemoteException e) {
                    AdLogger.logError("Failed to build AdLoader.", e);
                    NoOpAdLoaderWrapper fallbackLoader = new NoOpAdLoaderWrapper(new NoOpAdLoader());
                    adLoader = new AdLoader(favoriteActivity2, fallbackLoader);
                }
                adLoader.loadAd(new AdRequest(new AdExtrasBuilder(24)));
                String string2 = favoriteActivity2.getResources().getString(R.string.click_yes);
                // Yes is bound to a RecentWordDeleteListener for deletePosition, and No to a
                // DialogDismissListener; both share the same adapter.
                RecentWordDeleteListener recentWordDeleteListener =
                        new RecentWordDeleteListener(adapter2, deletePosition, 0);
                ((AlertParams) dialogBuilder.params).positiveButtonText = string2;
                ((AlertParams) dialogBuilder.params).positiveButtonListener = recentWordDeleteListener;
                String string3 = favoriteActivity2.getResources().getString(R.string.click_no);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(adapter2, 0);
                ((AlertParams) dialogBuilder.params).negativeButtonText = string3;
                ((AlertParams) dialogBuilder.params).negativeButtonListener = dialogDismissListener;
                dialogBuilder.create().show();
                return;
        }
    }
}
