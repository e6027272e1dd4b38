/*
 * Shows the word lookup history, with banner and interstitial ads around the list. onCreate sets
 * up the toolbar and font size, starts a config task and then loads and applies the config, and
 * requests an interstitial. It then shows or hides the top and bottom banner containers based on
 * config strings. The lifecycle callbacks pause, resume and destroy whichever banner AdViews are
 * non-null, and call HistoryBannerRunnable with a different code at each stage. loadHistoryWords
 * opens the word database on first use and fills the list. onDestroy closes that database. Back
 * and home both return to MainActivity.
 */
package welrario.Medicine.dictionary;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.w_2;

import ads.AdRequest;
import ads.AdView;
import ads.BannerAdBase;

import background.ConfigTask;

import appcompat.DictionaryActivity;

import com.google.android.gms.tasks.Tasks;

import config.AppConfig;

import data.DbHelper;

import db.WordDatabaseHelper;

import interstitial.FullScreenAd;

import java.util.ArrayList;

import app.dictionary.ui.AdLoadCallback;
import app.dictionary.ui.HistoryAdapter;
import app.dictionary.ui.HistoryBannerRunnable;

public class HistoryActivity extends DictionaryActivity {
    public static final int DEFAULT_INDEX = 0;
    public ListView lstHistory;
    public Toolbar toolbar;
    public AppCompatTextView tvHistory;

    /**
     * Null until loadHistoryWords first runs, and closed in onDestroy only when it was opened.
     */
    public DbHelper wordsDb;
    public AppConfig appConfig;
    public FullScreenAd interstitialAd;
    /**
     * Assigned here only when the top banner is hidden, so every lifecycle use checks for null
     * first.
     */
    public AdView topAdView;
    public AdView bottomAdView;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;

    @Override
    public final void onBackPressed() {
        // The default back action is replaced. CLEAR_TOP brings back an existing MainActivity and
        // finishes the activities above it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle(getResources().getString(R.string.history));
        setTopBar(this.toolbar);
        // Enables the home button only when a top bar was installed.
        if (getTopBar() != null) {
            getTopBar().setHomeEnabled(true);
            getTopBar().refresh();
        }
        this.tvHistory = (AppCompatTextView) findViewById(R.id.tvHistory);
        // The stored size is a string, default 20. When parsing fails, state.AppState.fontSize
        // keeps its earlier value.
        String size = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.sp_key_fontsize), "20");
        try {
            state.AppState.fontSize = Integer.parseInt(size);
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }
        this.lstHistory = (ListView) findViewById(R.id.list);
        this.appConfig = AppConfig.getInstance();
        w_2 settingsBuilder = new w_2();
        settingsBuilder.a();
        AppConfig config = this.appConfig;
        w_2 settings = new w_2(settingsBuilder);
        // The config Task result is ignored, so load() and apply() below do not wait for it.
        Tasks.call(config.executor, new ConfigTask(config, 2, settings));
        this.appConfig.load();
        this.appConfig.apply();
        AdRequest build = new AdRequest(new requests.AdExtrasBuilder(24));
        // Code 1 sets this screen apart from the favorites screen, which passes 0.
        FullScreenAd.load(this, getResources().getString(R.string.admob_inter), build, new AdLoadCallback(this, 1));
        this.topAdContainer = (FrameLayout) findViewById(R.id.ad_top_view_container);
        // The banner container is shown only when the config value equals "come" ignoring case,
        // and any other value hides it.
        if (this.appConfig.getString("app_list_topbanner_tag").equalsIgnoreCase("come")) {
            this.topAdContainer.setVisibility(View.VISIBLE);
            // Codes 2 and 3 pick the top or bottom banner, and post() runs them after layout.
            this.topAdContainer.post(new HistoryBannerRunnable(this, 2));
        } else {
            // The hidden branch still creates an AdView, so the pause, resume and destroy calls
            // below have an object to act on.
            this.topAdView = new AdView(this);
            this.topAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
            this.topAdContainer.setVisibility(View.GONE);
        }
        this.bottomAdContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        if (this.appConfig.getString("app_list_bottombanner_tag").equalsIgnoreCase("come")) {
            this.bottomAdContainer.setVisibility(View.VISIBLE);
            this.bottomAdContainer.post(new HistoryBannerRunnable(this, 3));
        } else {
            this.bottomAdView = new AdView(this);
            this.bottomAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
            this.bottomAdContainer.setVisibility(View.GONE);
        }
        // This runs at once, because onCreate already runs on the UI thread.
        runOnUiThread(new HistoryBannerRunnable(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Both banners are destroyed before the superclass call, and the database only if it was
        // opened.
        BannerAdBase bannerAd = this.bottomAdView;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        BannerAdBase bannerAd2 = this.topAdView;
        if (bannerAd2 != null) {
            bannerAd2.destroy();
        }
        if (this.wordsDb != null) {
            ((SQLiteDatabase) this.wordsDb.database).close();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button navigates, and all items still reach
        // super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The ads pause before super.onPause(), and onResume resumes them after super.onResume().
        BannerAdBase bannerAd = this.bottomAdView;
        if (bannerAd != null) {
            bannerAd.pause();
        }
        BannerAdBase bannerAd2 = this.topAdView;
        if (bannerAd2 != null) {
            bannerAd2.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Code 0 marks the restart path for the shared runnable.
        runOnUiThread(new HistoryBannerRunnable(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerAdBase bannerAd = this.bottomAdView;
        if (bannerAd != null) {
            bannerAd.resume();
        }
        BannerAdBase bannerAd2 = this.topAdView;
        if (bannerAd2 != null) {
            bannerAd2.resume();
        }
        // Code 1 runs on every resume, which includes the first one after onCreate.
        runOnUiThread(new HistoryBannerRunnable(this, 1));
    }

    /**
     * Can be called again to refresh the list. Each call trims recent_words first and then sets a
     * new adapter.
     */
    public final void loadHistoryWords() {
        // The word database is opened on the first call and kept until the screen is destroyed.
        if (this.wordsDb == null) {
            this.wordsDb = new DbHelper(new WordDatabaseHelper(this).open(), 12);
        }
        // This first read's result is not used, and the displayed list comes from the read after
        // the delete.
        this.wordsDb.getHistory();
        // drops recent words stored after row 35
        String valueOf = Integer.toString(35);
        ((SQLiteDatabase) this.wordsDb.database).delete("recent_words", "row_id > ?", new String[]{String.valueOf(valueOf)});
        ArrayList words = this.wordsDb.getHistory();
        // Example: an empty history hides the list and shows tvHistory. Unlike the favorites
        // screen, no text is set here, so tvHistory keeps whatever text it already had.
        if (words.size() > 0) {
            this.tvHistory.setVisibility(View.GONE);
            this.lstHistory.setVisibility(View.VISIBLE);
            this.lstHistory.setAdapter(new HistoryAdapter(this, this, words));
            return;
        }
        this.lstHistory.setVisibility(View.GONE);
        this.tvHistory.setVisibility(View.VISIBLE);
    }

}
