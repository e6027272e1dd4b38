/*
 * Handles the Yes button of a delete-confirmation dialog. It shows the screen's top and bottom ad
 * containers again and cancels the dialog. It then deletes the recent_words row whose id matches
 * the WordItem at the stored position and reloads the screen's list. Kind 0 treats the adapter's
 * activity as a FavoriteActivity and any other kind as a HistoryActivity. The two branches are
 * otherwise the same.
 */
package app.dictionary.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.BaseAdapter;

import appcompat.DictionaryActivity;
import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.HistoryActivity;
import data.DbHelper;
import data.WordItem;

public final class RecentWordDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Must match the adapter's activity type, since each branch casts to it.
     * HistoryItemClickListener passes 1.
     */
    public final int kind;

    public final BaseAdapter adapter;

    /**
     * Index into adapter.items, captured when the dialog was built. The item at that index is read
     * only when Yes is pressed.
     */
    public final int position;

    public RecentWordDeleteListener(HistoryAdapter historyAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = historyAdapter;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        int n = this.position;
        BaseAdapter baseAdapter = this.adapter;
        switch (kind) {
            case 0:
                HistoryAdapter historyAdapter = (HistoryAdapter) baseAdapter;
                DictionaryActivity dictionaryActivity = historyAdapter.activity;
                FavoriteActivity favoriteActivity = (FavoriteActivity) dictionaryActivity;
                favoriteActivity.bottomAdContainer.setVisibility(View.VISIBLE);
                favoriteActivity.topAdContainer.setVisibility(View.VISIBLE);
                try {
                    // The dialog is cancelled before the delete, so it has already closed if the
                    // database call throws.
                    dialogInterface.cancel();
                    DbHelper favoriteDbHelper = ((FavoriteActivity) dictionaryActivity).wordsDb;
                    // The id is bound as a where argument, so only rows with that id are removed,
                    // and none if it is already gone.
                    int id = ((WordItem) historyAdapter.items.get(n)).id;
                    ((SQLiteDatabase) favoriteDbHelper.database).delete("recent_words", "id = ?", new String[]{String.valueOf(id)});
                    ((FavoriteActivity) dictionaryActivity).loadFavoriteWords();
                } catch (NumberFormatException e) {
                    // Only NumberFormatException is caught here, and its text goes to standard
                    // output.
                    System.out.println("Could not parse " + e);
                }
                break;
            default:
                HistoryAdapter historyAdapter2 = (HistoryAdapter) baseAdapter;
                DictionaryActivity dictionaryActivity2 = historyAdapter2.activity;
                HistoryActivity historyActivity = (HistoryActivity) dictionaryActivity2;
                historyActivity.bottomAdContainer.setVisibility(View.VISIBLE);
                historyActivity.topAdContainer.setVisibility(View.VISIBLE);
                try {
                    dialogInterface.cancel();
                    DbHelper historyDbHelper = ((HistoryActivity) dictionaryActivity2).wordsDb;
                    // Same delete as the favourites branch, after which loadHistoryWords refreshes
                    // the history list.
                    int id2 = ((WordItem) historyAdapter2.items.get(n)).id;
                    ((SQLiteDatabase) historyDbHelper.database).delete("recent_words", "id = ?", new String[]{String.valueOf(id2)});
                    ((HistoryActivity) dictionaryActivity2).loadHistoryWords();
                } catch (NumberFormatException e2) {
                    System.out.println("Could not parse " + e2);
                }
                break;
        }
    }
}
