/*
 * Handles taps on a history row. Kind 0 stores the row's English word in AppState as a pending
 * word and returns to MainActivity. It then shows the history screen's interstitial when that
 * field is non-null. Any other kind builds a non-cancelable delete-confirmation dialog, hides the
 * screen's banner containers and loads a native ad with the dialog's view passed along. Yes is
 * wired to RecentWordDeleteListener and No to DialogDismissListener, and both show the banners
 * again. Both branches cast the adapter's activity to HistoryActivity.
 */
package app.dictionary.ui;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import adclient.AdClientRegistry;
import adclient.AdLoaderBuilder;
import adclient.CreateAdLoaderCommand;
import adclient.NoOpAdLoader;
import adclient.NoOpAdLoaderWrapper;
import adlog.AdLogger;
import ads.AdLoader;
import ads.AdRequest;
import android.support.v4.media.SharedHolder;
import appcompat.AlertParams;
import appcompat.DialogBuilder;
import welrario.Medicine.dictionary.HistoryActivity;
import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.R;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.zm;
import interstitial.FullScreenAd;
import requests.AdExtrasBuilder;
import state.AppState;
import data.WordItem;

public final class HistoryItemClickListener implements View.OnClickListener {
    /**
     * 0 opens the word and any other value asks to delete it. HistoryAdapter passes 0 for the row
     * and 1 for the delete icon.
     */
    public final int kind;

    public final HistoryAdapter adapter;

    /**
     * Row index fixed when the row was bound. It is used to read the WordItem from adapter.items.
     */
    public final int position;

    public HistoryItemClickListener(HistoryAdapter historyAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = historyAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        final int n = this.position;
        final HistoryAdapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                // The word and its flag are both placed in AppState before MainActivity is
                // started.
                AppState.pendingWord = ((WordItem) adapter.items.get(n)).englishWord;
                AppState.hasPendingWord = true;
                Context context = adapter.context;
                Intent intent = new Intent(context, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are closed, including this history screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                HistoryActivity historyActivity = (HistoryActivity) adapter.activity;
                FullScreenAd interstitialAd = historyActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(historyActivity);
                }
                break;
            }
            default: {
                Context context = adapter.context;
                DialogBuilder dialogBuilder = new DialogBuilder(context);
                String title = context.getResources().getString(R.string.delete_item_title);
                AlertParams params = (AlertParams) dialogBuilder.params;
                params.title = title;
                params.iconId = R.drawable.ic_delete_forever_black_36dp;
                HistoryActivity historyActivity = (HistoryActivity) adapter.activity;
                View dialogView = historyActivity.getLayoutInflater().inflate(R.layout.dialog_old_layout, (ViewGroup) null);
                params.view = dialogView;
                // Back presses and outside touches cannot dismiss the dialog, so one of the two
                // buttons has to run, and both restore the banners.
                params.cancelable = false;
                historyActivity.bottomAdContainer.setVisibility(View.GONE);
                historyActivity.topAdContainer.setVisibility(View.GONE);
                // Native ad shown inside the dialog
                String nativeAdUnitId = historyActivity.getResources().getString(R.string.admob_nativeid);
                SharedHolder apiBroker = AdClientRegistry.instance.apiBroker;
                bq adapterCreator = new bq();
                // Builds a native ad loader for the history activity from the native ad unit
                // string.
                AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new CreateAdLoaderCommand(apiBroker, historyActivity, nativeAdUnitId, adapterCreator).execute(historyActivity, false);
                // The dialog's inflated view and the adapter are handed to the native ad listener.
                NativeAdListener nativeAdListener = new NativeAdListener(adapter, 1, dialogView);
                try {
                    loaderBuilder.addNativeAdListener(new zm(nativeAdListener, 1));
                } catch (RemoteException e) {
                    // If the listener cannot be registered, the failure is logged as a warning and
                    // loading goes on.
                    AdLogger.logWarning("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(historyActivity, loaderBuilder.build());
                } catch (RemoteException e) {
                    // If building fails, a no-op loader takes its place, so loadAd below can still
                    // be called.
                    AdLogger.logError("Failed to build AdLoader.", e);
                    NoOpAdLoader noOpAdLoader = new NoOpAdLoader();
                    adLoader = new AdLoader(historyActivity, new NoOpAdLoaderWrapper(noOpAdLoader));
                }
                AdExtrasBuilder requestBuilder = new AdExtrasBuilder(24);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adLoader.loadAd(adRequest);
                String yesText = historyActivity.getResources().getString(R.string.click_yes);
                // Yes deletes the entry at the same position n through the history branch (kind 1)
                // of RecentWordDeleteListener.
                RecentWordDeleteListener deleteListener = new RecentWordDeleteListener(adapter, n, 1);
                params.positiveButtonText = yesText;
                params.positiveButtonListener = deleteListener;
                String noText = historyActivity.getResources().getString(R.string.click_no);
                // No uses the history branch of DialogDismissListener, which only restores the
                // banners and cancels the dialog.
                DialogDismissListener dismissListener = new DialogDismissListener(adapter, 1);
                params.negativeButtonText = noText;
                params.negativeButtonListener = dismissListener;
                dialogBuilder.create().show();
                break;
            }
        }
    }
}
