/*
 * Handles two MainActivity buttons, chosen by kind. Kind 0 opens the store listing for the package
 * name in the remote config value other_pakage_name. Any other kind clears the current lookup and
 * shows the search button in place of the back button. It then calls advanceAdCounter.
 */
package app.dictionary.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import welrario.Medicine.dictionary.MainActivity;
import state.AppState;

public final class MainClickListener implements View.OnClickListener {
    /**
     * 0 is the store link, and every other value is the clear action.
     */
    public final int kind;

    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                int initialValue = MainActivity.INITIAL_VALUE;

                try {
                    // The market: scheme needs an installed app that handles it. When none does,
                    // startActivity throws ActivityNotFoundException and the catch below runs.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(activity.remoteConfig.getString("other_pakage_name"))));
                    activity.startActivity(marketIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in a browser
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=".concat(activity.remoteConfig.getString("other_pakage_name")))));
                    return;
                }
            default:
                int initialValue2 = MainActivity.INITIAL_VALUE;
                // The fields and AppState.pendingWord are all reset before advanceAdCounter runs.
                activity.englishText.setText((CharSequence) "");
                activity.hindiText.setText((CharSequence) "");
                activity.searchInput.setText((CharSequence) "");
                activity.searchButton.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.GONE);
                // This drops any word left queued by a history row tap.
                AppState.pendingWord = null;
                activity.advanceAdCounter();
        }
    }
}
