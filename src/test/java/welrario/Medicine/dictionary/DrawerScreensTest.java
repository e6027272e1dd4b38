/*
 * Drives the drawer of MainActivity and each screen it opens under Robolectric. It checks the
 * intents started, list contents, delete dialogs, banner containers and the shared font size.
 * AppState, RateDialogManager and AppConfig keep static state across tests, so reset runs both
 * before and after each one. The helpers build on each other: start creates and idles an activity,
 * and drawerRow taps a drawer entry and returns the intent it started. shown and row read list
 * rows through the adapter. Words looked up on the main screen land in the database that History
 * and Favourites read back.
 */
package welrario.Medicine.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.rate.RateDialogManager;
import config.AppConfig;
import data.DbHelper;
import db.WordDatabaseHelper;
import state.AppState;

/** The drawer and the screens it opens: History, Favourites, Settings, Privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    /**
     * The two config keys the list screens read for their top and bottom banners.
     */
    private static final String[] KEYS = {"app_list_topbanner_tag", "app_list_bottombanner_tag"};

    @Before
    @After
    public void reset() {
        // These static fields outlive one activity. A leftover pending word, font size or ad
        // counter would leak into the next test and change what it sees.
        AppState.pendingWord = null;
        AppState.hasPendingWord = false;
        AppState.currentWord = null;
        AppState.fontSize = 12;
        AppState.adCounter = 2;
        // Clearing the singleton makes each test build its own rate dialog manager.
        RateDialogManager.instance = null;
        for (String key : KEYS) {
            AppConfig.getInstance().setValue(key, null);
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the lifecycle through resume; idling the main looper then runs posted work
        // before any assertion.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static MainActivity main() {
        return start(MainActivity.class, null);
    }

    /**
     * Each word is typed and submitted in turn, so the last word given is the newest lookup.
     */
    private static void lookUp(MainActivity main, String... words) {
        for (String word : words) {
            main.searchInput.setText(word);
            main.searchButton.performClick();
        }
    }

    /** Opens the drawer with the toolbar's button, taps the row, checks the drawer closed again. */
    private static Intent drawerRow(MainActivity main, int rowId) {
        // Every ImageButton child of the toolbar is clicked rather than one found by id; the next
        // assertion requires that this opened the drawer.
        View drawer = main.findViewById(R.id.nav_view);
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(View.VISIBLE, drawer.getVisibility());
        main.findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, drawer.getVisibility());
        // Robolectric removes the intent it returns, so each call sees only the activity this tap
        // started, or null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static List<String> shown(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        List<String> words = new ArrayList<>();
        // A hidden list gives an empty result without touching the adapter, matching the screens'
        // empty state.
        if (list.getVisibility() != View.VISIBLE) {
            return words;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows come in adapter order, and the trimmed transText is read from each.
            words.add(((TextView) row(list, i).findViewById(R.id.transText)).getText().toString().trim());
        }
        return words;
    }

    private static View row(ListView list, int i) {
        // A null convertView makes the adapter inflate a new row, which can be clicked without the
        // ListView being laid out.
        return list.getAdapter().getView(i, null, list);
    }

    private static SQLiteDatabase db(Context context) {
        // Opened through the app's helper, so direct writes go to the same database the screens
        // read.
        return new WordDatabaseHelper(context).open();
    }

    private static void assertMainOpened(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Exact equality means FLAG_ACTIVITY_CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    /** Taps the delete icon of the first row, checks the dialog state, and presses the button. */
    private static void deleteFirst(Activity screen, int button) {
        ListView list = screen.findViewById(R.id.list);
        row(list, 0).findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.delete_item_title), shadowOf(dialog).getTitle().toString());
        // While the delete dialog is up, it holds one native ad view and both banner containers
        // are hidden.
        ViewGroup adFrame = dialog.findViewById(R.id.native_ad_frame);
        assertEquals(1, adFrame.getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ad_top_view_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ad_view_container).getVisibility());
        // Either button closes the dialog and brings both banners back.
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_top_view_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_view_container).getVisibility());
    }

    @Test
    public void drawerOpensEachScreenSharesAndRates() {
        MainActivity main = main();
        // drawerRow also checks that the drawer closed, so the same main activity can serve each
        // following row.
        assertEquals(HistoryActivity.class.getName(), drawerRow(main, R.id.nav_hist).getComponent().getClassName());
        assertEquals(FavoriteActivity.class.getName(), drawerRow(main, R.id.nav_fav).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), drawerRow(main, R.id.nav_settings).getComponent().getClassName());
        Intent privacy = drawerRow(main, R.id.nav_privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());

        // Share wraps an ACTION_SEND intent in a chooser titled with the app name; its text must
        // carry the name and the store page address.
        Intent chooser = drawerRow(main, R.id.nav_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Medicine Dictionary", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Medicine Dictionary"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=welrario.Medicine.dictionary"));

        // Rate starts no activity and shows a dialog instead.
        assertNull(drawerRow(main, R.id.nav_rate_app));
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals(main.getString(R.string.rate_dialog_message), shadowOf(rate).getMessage().toString());

        // The privacy policy screen shows its text.
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class, privacy);
        // The screen is started from the intent the drawer produced, so it opens as the drawer
        // would open it.
        assertEquals(policy.getString(R.string.privacy_policy_text), policy.policyText.getText().toString());
        assertTrue(policy.policyText.isShown());
    }

    @Test
    public void historyListsOpensAndDeletesLookedUpWords() {
        MainActivity main = main();
        lookUp(main, "asthma", "fever", "cough");
        HistoryActivity history = start(HistoryActivity.class, drawerRow(main, R.id.nav_hist));
        // Newest lookup first: asthma, fever, cough in that order are shown reversed.
        assertEquals(List.of("cough", "fever", "asthma"), shown(history));
        // tvHistory is the empty-state text, hidden while there are rows.
        assertEquals(View.GONE, history.tvHistory.getVisibility());

        // No keeps the word; yes deletes it and reloads the list.
        deleteFirst(history, DialogInterface.BUTTON_NEGATIVE);
        // Declining leaves all three rows, with cough still first.
        assertEquals(List.of("cough", "fever", "asthma"), shown(history));
        deleteFirst(history, DialogInterface.BUTTON_POSITIVE);
        // Confirming removes the first row, cough, and the list reloads.
        assertEquals(List.of("fever", "asthma"), shown(history));

        // Tapping a row opens it on the main screen and shows the loaded interstitial.
        assertNotNull(history.interstitialAd);
        // After the delete, row 1 is asthma. Tapping it hands the word to the main screen through
        // AppState and uses up the loaded interstitial, which becomes null.
        row(history.lstHistory, 1).findViewById(R.id.listitem).performClick();
        assertMainOpened(shadowOf(history).getNextStartedActivity());
        assertEquals("asthma", AppState.pendingWord);
        assertTrue(AppState.hasPendingWord);
        assertNull(history.interstitialAd);

        // Home and back go to the main screen.
        shadowOf(history).clickMenuItem(android.R.id.home);
        assertMainOpened(shadowOf(history).getNextStartedActivity());
        // Back also returns to the main screen with the same single clear-top flag.
        history.onBackPressed();
        assertMainOpened(shadowOf(history).getNextStartedActivity());
    }

    @Test
    public void historyWithoutWordsShowsText() {
        // No intent and no lookups in this test, so the list is hidden and the empty text shows.
        HistoryActivity history = start(HistoryActivity.class, null);
        assertEquals(View.GONE, history.lstHistory.getVisibility());
        assertEquals(View.VISIBLE, history.tvHistory.getVisibility());
        assertEquals(history.getString(R.string.no_data_history), history.tvHistory.getText().toString());
    }

    @Test
    public void historyKeepsTheNewest35AndMovesARepeatedLookUpToTheTop() {
        // Writes go straight into the database through DbHelper, skipping the UI.
        SQLiteDatabase db = db(RuntimeEnvironment.getApplication());
        DbHelper words = new DbHelper(db, 12);
        // Trace: ids 1 to 40 are inserted, then 3 is looked up again. Only 35 rows are kept, so
        // the five oldest not refreshed (1, 2, 4, 5, 6) are removed, and 3 survives because the
        // update made it newest.
        for (int id = 1; id <= 40; id++) {
            words.insertRecentWord(id);
        }
        words.updateRecentWord(3);
        HistoryActivity history = start(HistoryActivity.class, null);
        List<String> shown = shown(history);
        assertEquals(35, shown.size());
        assertEquals("asthma", shown.get(0)); // id 3, looked up again last
        List<Integer> ids = new ArrayList<>();
        // Ordering by row_id gives 3, 40, 39 first, so the newest entries have the lowest row_id.
        Cursor rows = db.rawQuery("SELECT id FROM recent_words ORDER BY row_id", null);
        while (rows.moveToNext()) {
            ids.add(rows.getInt(0));
        }
        rows.close();
        assertEquals(35, ids.size()); // 1, 2, 4, 5, 6 were removed
        assertEquals(List.of(3, 40, 39), ids.subList(0, 3));
        // The last row is id 7, the oldest one kept.
        assertEquals(7, (int) ids.get(34));
    }

    @Test
    public void favouritesListOpensAndDeletesFavouriteWords() {
        MainActivity main = main();
        // Before any favourite exists the list is hidden and the no_data_favorite text shows.
        FavoriteActivity empty = start(FavoriteActivity.class, drawerRow(main, R.id.nav_fav));
        assertEquals(View.GONE, empty.lstHistory.getVisibility());
        assertEquals(View.VISIBLE, empty.tvHistory.getVisibility());
        assertEquals(empty.getString(R.string.no_data_favorite), empty.tvHistory.getText().toString());

        lookUp(main, "asthma", "fever");
        // The main button must be opened first, since the small buttons only take clicks while it
        // is open.
        main.mainFab.performClick();
        main.firstFab.performClick(); // marks fever
        lookUp(main, "cough", "bone");
        // Marks bone directly in the words table by its word1 column, so the list is fed both
        // through the UI and through the database.
        ContentValues favourite = new ContentValues();
        favourite.put("favouriteword", 1);
        db(main).update("words", favourite, "word1 = ?", new String[]{"bone"});

        FavoriteActivity favourites = start(FavoriteActivity.class, drawerRow(main, R.id.nav_fav));
        assertEquals(List.of("bone", "fever"), shown(favourites));

        deleteFirst(favourites, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("bone", "fever"), shown(favourites));
        deleteFirst(favourites, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("fever"), shown(favourites));

        assertNotNull(favourites.interstitialAd);
        // After bone was deleted, row 0 is fever.
        row(favourites.lstHistory, 0).findViewById(R.id.listitem).performClick();
        assertMainOpened(shadowOf(favourites).getNextStartedActivity());
        assertEquals("fever", AppState.pendingWord);
        assertTrue(AppState.hasPendingWord);
        assertNull(favourites.interstitialAd);

        shadowOf(favourites).clickMenuItem(android.R.id.home);
        assertMainOpened(shadowOf(favourites).getNextStartedActivity());
        favourites.onBackPressed();
        assertMainOpened(shadowOf(favourites).getNextStartedActivity());
    }

    @Test
    public void listBannersFollowTheAppListKeys() {
        // The values are matched to "come" without regard to case: "come" and "COME" show one
        // banner, while "off" and an empty value hide the container.
        AppConfig.getInstance().setValue("app_list_topbanner_tag", "come");
        AppConfig.getInstance().setValue("app_list_bottombanner_tag", "off");
        HistoryActivity history = start(HistoryActivity.class, null);
        assertEquals(View.VISIBLE, history.topAdContainer.getVisibility());
        assertEquals(1, history.topAdContainer.getChildCount());
        assertEquals(View.GONE, history.bottomAdContainer.getVisibility());

        AppConfig.getInstance().setValue("app_list_topbanner_tag", "");
        AppConfig.getInstance().setValue("app_list_bottombanner_tag", "COME");
        // FavoriteActivity reads the same two keys, checked here with the values swapped.
        FavoriteActivity favourites = start(FavoriteActivity.class, null);
        assertEquals(View.GONE, favourites.topAdContainer.getVisibility());
        assertEquals(View.VISIBLE, favourites.bottomAdContainer.getVisibility());
        assertEquals(1, favourites.bottomAdContainer.getChildCount());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xhdpi")
    public void fontSizeChosenInSettingsSizesTheTexts() {
        MainActivity first = main();
        SettingsActivity settings = start(SettingsActivity.class, drawerRow(first, R.id.nav_settings));
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference size = (ListPreference) fragment.findPreference(settings.getString(R.string.sp_key_fontsize));
        assertEquals("12", size.getValue());
        ListView prefs = fragment.getView().findViewById(android.R.id.list);
        // The font size entry is the first preference row; clicking it opens the choice dialog.
        prefs.performItemClick(prefs.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // "16"
        ShadowLooper.idleMainLooper();
        // The choice is stored as a string under sp_key_fontsize.
        assertEquals("16", PreferenceManager.getDefaultSharedPreferences(settings).getString("sp_key_fontsize", null));

        // A lookup now gives the history list a row to measure at the end.
        lookUp(first, "fever");
        float density = settings.getResources().getDisplayMetrics().density;
        // A new MainActivity reads the stored size. English text uses it directly and Hindi text
        // uses two less: at xhdpi density 2, 16 sp is 32 px and 14 sp is 28 px.
        MainActivity main = main();
        assertEquals(16, AppState.fontSize);
        assertEquals(16 * density, main.englishText.getTextSize(), 0.01f);
        assertEquals(14 * density, main.hindiText.getTextSize(), 0.01f);
        // Resetting to 12 before each list screen shows that every one of them reloads the stored
        // size itself, not just MainActivity.
        AppState.fontSize = 12;
        start(FavoriteActivity.class, null);
        assertEquals(16, AppState.fontSize);
        AppState.fontSize = 12;
        HistoryActivity history = start(HistoryActivity.class, null);
        assertEquals(16, AppState.fontSize);
        TextView word = row(history.lstHistory, 0).findViewById(R.id.transText);
        // History rows are sized with the same stored value.
        assertEquals(16 * density, word.getTextSize(), 0.01f);
    }
}
