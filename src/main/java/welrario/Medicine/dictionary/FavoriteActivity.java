/*
 * Shows the user's favorite words, with banner and interstitial ads around the list. onCreate sets
 * up the toolbar and font size, starts a config task and then loads and applies the config, and
 * requests an interstitial. It then shows or hides each banner container based on a config string.
 * The pause, resume and destroy callbacks act on whichever AdView fields are non-null, and resume
 * and restart re-run BannerSetupTask with their own codes. loadFavoriteWords opens the word
 * database on demand and fills the list. onDestroy closes that database. Back and home both return
 * to MainActivity.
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
import app.dictionary.ui.BannerSetupTask;
import app.dictionary.ui.HistoryAdapter;

public class FavoriteActivity extends DictionaryActivity {
    public static final int DEFAULT_INDEX = 0;
    public ListView lstHistory;
    public Toolbar toolbar;
    public AppCompatTextView tvHistory;

    /**
     * Stays null until loadFavoriteWords runs, which is why onDestroy checks it before closing.
     */
    public DbHelper wordsDb;
    public AppConfig appConfig;
    public FullScreenAd interstitialAd;
    /**
     * This file sets it only when the top banner is hidden, so every use checks for null.
     */
    public AdView topAdView;
    public AdView bottomAdView;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called, so the default back action does not run.
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity instead
        // of stacking a new one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle(getResources().getString(R.string.favorite_list));
        setTopBar(this.toolbar);
        // setTopBar can leave no top bar, so the home button is only enabled when one exists.
        if (getTopBar() != null) {
            getTopBar().setHomeEnabled(true);
            getTopBar().refresh();
        }
        this.tvHistory = (AppCompatTextView) findViewById(R.id.tvHistory);
        // Example: a stored "18" sets the global font size to 18. A value such as "large" throws
        // NumberFormatException, which is only printed.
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
        // The Task returned for the config work is not kept, and load() and apply() run at once
        // without waiting for it.
        Tasks.call(config.executor, new ConfigTask(config, 2, settings));
        this.appConfig.load();
        this.appConfig.apply();
        AdRequest adRequest = new AdRequest(new requests.AdExtrasBuilder(24));
        // The interstitial loads asynchronously, and the callback receives this activity with code
        // 0.
        FullScreenAd.load(this, getResources().getString(R.string.admob_inter), adRequest, new AdLoadCallback(this, 0));
        this.topAdContainer = (FrameLayout) findViewById(R.id.ad_top_view_container);
        // The comparison ignores case, so "COME" also shows the banner.
        if (this.appConfig.getString("app_list_topbanner_tag").equalsIgnoreCase("come")) {
            this.topAdContainer.setVisibility(View.VISIBLE);
            // post() defers the setup until after the container is laid out.
            this.topAdContainer.post(new BannerSetupTask(this, 0));
        } else {
            // In this branch an AdView is still created and given its unit id, so the pause,
            // resume and destroy calls act on it.
            this.topAdView = new AdView(this);
            this.topAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
            this.topAdContainer.setVisibility(View.GONE);
        }
        this.bottomAdContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        if (this.appConfig.getString("app_list_bottombanner_tag").equalsIgnoreCase("come")) {
            this.bottomAdContainer.setVisibility(View.VISIBLE);
            this.bottomAdContainer.post(new BannerSetupTask(this, 1));
        } else {
            this.bottomAdView = new AdView(this);
            this.bottomAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
            this.bottomAdContainer.setVisibility(View.GONE);
        }
        // runOnUiThread runs the task immediately here, because onCreate is already on the UI
        // thread.
        runOnUiThread(new BannerSetupTask(this, 2));
    }

    @Override
    public final void onDestroy() {
        // The banners are destroyed before super.onDestroy(), and the database is closed only if
        // loadFavoriteWords opened it.
        BannerAdBase adView2 = this.bottomAdView;
        if (adView2 != null) {
            adView2.destroy();
        }
        BannerAdBase adView = this.topAdView;
        if (adView != null) {
            adView.destroy();
        }
        if (this.wordsDb != null) {
            ((SQLiteDatabase) this.wordsDb.database).close();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled here, and every item, home included, still goes
        // on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The ads pause before super.onPause(), and onResume resumes them after super.onResume(),
        // so they only run while the activity is in the foreground.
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
        // Code 3 tells the shared task that it is running after a restart.
        runOnUiThread(new BannerSetupTask(this, 3));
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
        // Code 4 runs on every resume, which includes the first one right after onCreate.
        runOnUiThread(new BannerSetupTask(this, 4));
    }

    /**
     * May be called repeatedly. Each call trims recent_words, re-reads the favorites and sets a
     * new adapter.
     */
    public final void loadFavoriteWords() {
        // The word database is opened on the first call and kept until the screen is destroyed.
        if (this.wordsDb == null) {
            this.wordsDb = new DbHelper(new WordDatabaseHelper(this).open(), 12);
        }
        // The result of this first read is discarded, and the list shown comes from the read after
        // the trim.
        this.wordsDb.getFavorites();
        // drops recent words stored after row 35
        String valueOf = Integer.toString(35);
        ((SQLiteDatabase) this.wordsDb.database).delete("recent_words", "row_id > ?", new String[]{String.valueOf(valueOf)});
        ArrayList words = this.wordsDb.getFavorites();
        // An empty result hides the list and shows the no-favorites message instead.
        if (words.size() > 0) {
            this.tvHistory.setVisibility(View.GONE);
            this.lstHistory.setVisibility(View.VISIBLE);
            this.lstHistory.setAdapter(new HistoryAdapter(this, this, words));
            return;
        }
        this.tvHistory.setText(getResources().getString(R.string.no_data_favorite));
        this.lstHistory.setVisibility(View.GONE);
        this.tvHistory.setVisibility(View.VISIBLE);
    }

}
