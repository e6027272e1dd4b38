/*
 * Dispatches clicks on MainActivity's buttons by an action code fixed at construction: 1 toggles
 * the floating buttons, 2 toggles the current word's favourite flag in the database, 3 speaks the
 * search text, 4 shares the translated text, and any other code runs a search. Cases 1 through 4
 * flip activity.isLoaded together with showFabs or hideFabs, so that flag must mirror whether the
 * buttons are shown. Most paths call advanceAdCounter once, but case 1 never does and case 2 does
 * only when a word is selected.
 */
package app.dictionary.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.R;

import data.DbHelper;

public final class MainButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainButtonClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 2:
                // A currentWordId of -1 means no word is loaded, so the database and isFavorite
                // are left alone and no ad count is added, but the floating buttons still toggle
                // below.
                if (activity.currentWordId != -1) {
                    if (!activity.isFavorite) {
                        DbHelper dbHelper = activity.wordStore;
                        // Sets favouriteword to 1 on the words row whose id matches, then records
                        // the new state in isFavorite so the next click takes the removal branch.
                        ContentValues values = new ContentValues();
                        values.put("favouriteword", Integer.valueOf(1));
                        ((SQLiteDatabase) dbHelper.database).update("words", values, "id = ?", new String[]{String.valueOf(activity.currentWordId)});
                        Toast.makeText(activity, activity.getResources().getString(R.string.add_favorite_successfully), Toast.LENGTH_SHORT).show();
                        activity.isFavorite = true;
                        activity.advanceAdCounter();
                    } else {
                        // The removal toast is shown before the update runs; then favouriteword
                        // goes back to 0 and isFavorite to false.
                        Toast.makeText(activity, activity.getResources().getString(R.string.remove_favorite_successfully), Toast.LENGTH_SHORT).show();
                        DbHelper dbHelper = activity.wordStore;
                        ContentValues values = new ContentValues();
                        values.put("favouriteword", Integer.valueOf(0));
                        ((SQLiteDatabase) dbHelper.database).update("words", values, "id = ?", new String[]{String.valueOf(activity.currentWordId)});
                        activity.isFavorite = false;
                        activity.advanceAdCounter();
                    }
                }

                // Runs whether or not a word was selected, so a click on this button always opens
                // or closes the floating buttons.
                if (!activity.isLoaded) {
                    MainActivity.showFabs(activity);
                    activity.isLoaded = true;
                } else {
                    MainActivity.hideFabs(activity);
                    activity.isLoaded = false;
                }
                break;

            case 1:
                if (!activity.isLoaded) {
                    MainActivity.showFabs(activity);
                    activity.isLoaded = true;
                } else {
                    MainActivity.hideFabs(activity);
                    activity.isLoaded = false;
                }
                break;

            case 3:
                try {
                    String parameter = activity.searchInput.getText().toString();
                    // QUEUE_FLUSH drops any pending speech, and this listener's hash code
                    // serves as the utterance id. Any exception is only logged, and the toggle
                    // below still runs.
                    activity.tts.speak(parameter, TextToSpeech.QUEUE_FLUSH, null, "" + hashCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!activity.isLoaded) {
                    MainActivity.showFabs(activity);
                    activity.isLoaded = true;
                } else {
                    MainActivity.hideFabs(activity);
                    activity.isLoaded = false;
                }
                activity.advanceAdCounter();
                break;

            case 4:
                if (!activity.isLoaded) {
                    MainActivity.showFabs(activity);
                    activity.isLoaded = true;
                } else {
                    MainActivity.hideFabs(activity);
                    activity.isLoaded = false;
                }
                Intent baseIntent = new Intent(Intent.ACTION_SEND);
                baseIntent.setType("text/plain");
                baseIntent.putExtra(Intent.EXTRA_SUBJECT, "Share translated text");
                // The shared text is the translation, a blank line, a dash and the app name, then
                // the store listing address built from the package name, in parentheses.
                baseIntent.putExtra(Intent.EXTRA_TEXT, activity.hindiText.getText().toString() + "\n\n" + ("-" + activity.getApplicationContext().getResources().getString(R.string.app_name)) + "\n" + ("(https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName() + "\n)"));
                activity.startActivity(Intent.createChooser(baseIntent, activity.getResources().getString(R.string.app_name)));
                activity.advanceAdCounter();
                break;

            default:
                // An empty search box shows a hint toast instead of calling loadWord; the ad
                // counter advances either way.
                if (activity.searchInput.getText().length() != 0) {
                    activity.loadWord(activity.searchInput.getText().toString());
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.search_words), Toast.LENGTH_SHORT).show();
                }
                activity.advanceAdCounter();
                // Returning here has the same effect as break, since nothing follows the switch.
                return;
        }
    }
}
