/*
 * Feeds a list of saved word entries to either the favourites screen (kind 0) or the history
 * screen (any other kind). Each entry is a WordItem holding an English word, its meaning and an
 * id. Each row is inflated from the history_item layout and filled from the item at its position.
 * Rows are sized with the shared AppState.fontSize and striped by position. Row taps and
 * delete-icon taps go to a listener that gets this adapter and the row index, and the listener
 * reads the word from items and the screen from activity.
 */
package app.dictionary.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import appcompat.DictionaryActivity;
import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.HistoryActivity;
import welrario.Medicine.dictionary.R;
import state.AppState;
import data.WordItem;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends BaseAdapter {
    public final DictionaryActivity activity;
    public final Context context;

    /**
     * 0 builds favourite rows wired to FavoriteItemClickListener, and any other value builds
     * history rows wired to HistoryItemClickListener.
     */
    public int kind;

    /**
     * Raw list whose elements getView casts to WordItem. A non-WordItem element throws
     * ClassCastException when its row is drawn.
     */
    public final List items;

    /**
     * Favourites constructor, which fixes kind at 0.
     */
    public HistoryAdapter(FavoriteActivity activity, Context context, ArrayList items) {
        this(activity, context, items, 0);
    }

    /**
     * Shared constructor. kind must agree with the activity's real type, since
     * HistoryItemClickListener casts activity to HistoryActivity.
     */
    public HistoryAdapter(DictionaryActivity activity, Context context, ArrayList items, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    /**
     * History constructor, which fixes kind at 1.
     */
    public HistoryAdapter(HistoryActivity activity, Context context, ArrayList items) {
        this(activity, context, items, 1);
    }

    /**
     * The row count is the size of items for every kind.
     */
    @Override
    public final int getCount() {
        int kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Returns no item object. Row content is read straight from items by position in getView and
     * in the listeners.
     */
    @Override
    public final Object getItem(int i) {
        return null;
    }

    /**
     * Every row reports id 0, so rows are told apart only by position.
     */
    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    /**
     * Inflates a new row view on every call, without using convertView. Position n must be inside
     * items, or items.get throws IndexOutOfBoundsException.
     */
    @Override
    public final View getView(int n, View convertView, ViewGroup parent) {
        int kind = this.kind;
        DictionaryActivity dictionaryActivity = this.activity;
        List items = this.items;
        Context context = this.context;
        switch (kind) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Fallback view, kept only when the system returns no inflater service.
                View itemView = new View(context);
                if (inflater != null) {
                    itemView = inflater.inflate(R.layout.history_item, (ViewGroup) null);
                }

                TextView wordText = (AppCompatTextView) itemView.findViewById(R.id.transText);
                TextView meaningText = (AppCompatTextView) itemView.findViewById(R.id.translatedText);
                View listItem = (LinearLayoutCompat) itemView.findViewById(R.id.listitem);
                View deleteButton = (AppCompatImageView) itemView.findViewById(R.id.delete);
                // The trailing newline leaves an empty line under the word inside its text view.
                wordText.setText((CharSequence) (((WordItem) items.get(n)).englishWord + "\n"));
                float textSize = AppState.fontSize;
                // Size is AppState.fontSize in sp, and the meaning is two units smaller. For
                // example, textSize 16 gives 16sp for the word and 14sp for the meaning.
                wordText.setTextSize(textSize);
                meaningText.setText((CharSequence) ((WordItem) items.get(n)).hindiWord);
                meaningText.setTextSize(AppState.fontSize - 2);
                // Alternate row colours
                if (n % 2 != 0) {
                    // Odd positions such as 1 and 3 get #ffffff, and even positions such as 0 and
                    // 2 get #f7f7f7.
                    listItem.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    listItem.setBackgroundColor(Color.parseColor("#f7f7f7"));
                }

                // The row tap uses listener kind 0 and the delete icon uses kind 1, both bound to
                // position n as it is now.
                listItem.setOnClickListener(new FavoriteItemClickListener(this, n, 0));
                deleteButton.setOnClickListener(new FavoriteItemClickListener(this, n, 1));
                return itemView;
            // History rows use the same layout, text sizes and striping as favourite rows, and
            // differ only in the listener class.
            default:
                LayoutInflater historyInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View historyItemView = new View(context);
                if (historyInflater != null) {
                    historyItemView = historyInflater.inflate(R.layout.history_item, (ViewGroup) null);
                }

                TextView historyWordText = (AppCompatTextView) historyItemView.findViewById(R.id.transText);
                AppCompatTextView historyMeaningText = (AppCompatTextView) historyItemView.findViewById(R.id.translatedText);
                LinearLayoutCompat historyListItem = (LinearLayoutCompat) historyItemView.findViewById(R.id.listitem);
                AppCompatImageView historyDeleteButton = (AppCompatImageView) historyItemView.findViewById(R.id.delete);
                historyWordText.setText((CharSequence) (((WordItem) items.get(n)).englishWord + "\n"));
                float historyTextSize = AppState.fontSize;
                historyWordText.setTextSize(historyTextSize);
                historyMeaningText.setText((CharSequence) ((WordItem) items.get(n)).hindiWord);
                historyMeaningText.setTextSize(AppState.fontSize - 2);
                if (n % 2 != 0) {
                    historyListItem.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    historyListItem.setBackgroundColor(Color.parseColor("#f7f7f7"));
                }

                // Kind 0 opens the word in MainActivity, and kind 1 opens the delete dialog for
                // position n.
                historyListItem.setOnClickListener(new HistoryItemClickListener(this, n, 0));
                historyDeleteButton.setOnClickListener(new HistoryItemClickListener(this, n, 1));
                return historyItemView;
        }
    }
}
