/*
 * Handles the negative button of a delete-confirmation dialog. It makes the owning screen's top
 * and bottom ad containers visible again and cancels the dialog. The kind picks the cast for the
 * adapter's activity: FavoriteActivity for 0 and HistoryActivity for any other value. The adapter
 * therefore has to have been built for that same screen.
 */
package app.dictionary.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;

import appcompat.DictionaryActivity;
import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.HistoryActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * At runtime this is always a HistoryAdapter, because the only constructor takes one. onClick
     * casts it back to reach its activity field.
     */
    public final BaseAdapter adapter;

    public DialogDismissListener(HistoryAdapter historyAdapter, int kind) {
        this.kind = kind;
        this.adapter = historyAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        BaseAdapter baseAdapter = this.adapter;
        switch (kind) {
            case 0:
                DictionaryActivity dictionaryActivity = ((HistoryAdapter) baseAdapter).activity;
                FavoriteActivity activity = ((FavoriteActivity) dictionaryActivity);
                activity.bottomAdContainer.setVisibility(View.VISIBLE);
                activity.topAdContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                break;
            default:
                DictionaryActivity dictionaryActivity0 = ((HistoryAdapter) baseAdapter).activity;
                HistoryActivity activity0 = ((HistoryActivity) dictionaryActivity0);
                activity0.bottomAdContainer.setVisibility(View.VISIBLE);
                activity0.topAdContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                break;
        }
    }
}
