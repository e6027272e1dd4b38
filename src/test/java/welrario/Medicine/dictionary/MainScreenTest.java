/*
 * Drives MainActivity under Robolectric: suggestions, lookups and their recent_words rows,
 * favourites, speech, sharing, banners, drawer header, back and exit handling, interstitial
 * timing, pending words and font size. ShadowBanner intercepts BannerAdBase.loadAd to record each
 * request's network extras before running the real method, so banner order and collapsible
 * settings can be asserted. reset clears AppState, the config keys, StoreState, the rate manager,
 * the recorded extras and the analytics events before and after each test. start keeps the
 * controller and activity in fields that search, db and count rely on.
 */
package welrario.Medicine.dictionary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ads.AdRequest;
import ads.AdView;
import ads.BannerAdBase;
import app.rate.RateDialogManager;
import appupdate.StoreState;
import config.AppConfig;
import state.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** The main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.ShadowBanner.class, instrumentedPackages = "ads")
public class MainScreenTest {
    /**
     * Config keys the main screen reads; each is cleared so defaults apply unless a test sets one.
     */
    private static final String[] KEYS = {"app_topbanner_tag", "app_bottombanner_tag", "app_topbanner_tapdown_tag",
            "app_bottombanner_tapdown_tag", "other_appicon_tag", "inapp_ads"};

    /** The banner stand-in keeps no request: record the network extras each banner is loaded with. */
    @Implements(BannerAdBase.class)
    public static class ShadowBanner extends ShadowViewGroup {
        /**
         * Static so that every shadowed banner appends to one list in load order; index 0 is the
         * top banner and index 1 the bottom one.
         */
        static final List<Bundle> extras = new ArrayList<>();
        @RealObject BannerAdBase real;

        @Implementation
        protected void loadAd(AdRequest request) {
            // Recorded first; then the @Direct reflector call runs the real loadAd, so the banner
            // still loads as usual.
            extras.add(request.networkExtras);
            reflector(BannerReflector.class, real).loadAd(request);
        }
    }

    @ForType(BannerAdBase.class)
    interface BannerReflector {
        @Direct
        void loadAd(AdRequest request);
    }

    /**
     * Kept so tests can pause, resume or destroy the same activity after start.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    @Before
    public void reset() {
        AppState.pendingWord = null;
        AppState.hasPendingWord = false;
        AppState.currentWord = null;
        AppState.fontSize = 12;
        AppState.adCounter = 2;
        for (String key : KEYS) {
            AppConfig.getInstance().setValue(key, null);
        }
        StoreState.reset();
        RateDialogManager.instance = null;
        ShadowBanner.extras.clear();
        // The logged events are reached through the FirebaseAnalytics singleton and outlive one
        // test, so they are emptied here.
        events().clear();
    }

    @After
    public void tearDown() {
        reset();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return a = controller.get();
    }

    private void search(String word) {
        a.searchInput.setText(word);
        a.searchButton.performClick();
        // Idled after the click so work posted by the lookup finishes before the checks.
        ShadowLooper.idleMainLooper();
    }

    private SQLiteDatabase db() {
        // The activity's wordStore holds the database the screen uses; queries here see its writes
        // directly.
        return (SQLiteDatabase) a.wordStore.database;
    }

    /**
     * Returns the first column of the first row, used both for COUNT(*) and for single values such
     * as updatetime; the cursor is closed by try-with-resources.
     */
    private long count(String sql) {
        try (Cursor c = db().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private static List<String> events() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.context.loggedEvents;
    }

    @Test
    public void suggestionsForTheFirstLetter() {
        start();
        a.searchInput.setText("b");
        ListAdapter adapter = a.searchInput.getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(adapter.getItem(i));
        }
        // One letter lists the seven b-words in alphabetical order, and the back button appears
        // once text is present.
        assertEquals(Arrays.asList("bandage", "blindness", "blister", "blood", "blood pressure", "bone", "brain"), shown);
        assertEquals(View.VISIBLE, a.backButton.getVisibility());

        a.searchInput.setText("");
        // Clearing the text empties the suggestions, shows the search button and hides back.
        assertEquals(0, a.searchInput.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.searchButton.getVisibility());
        assertEquals(View.GONE, a.backButton.getVisibility());
    }

    @Test
    public void lookUpBySearchButtonAndSuggestion() {
        start();
        search("asthma");
        assertEquals("asthma", a.englishText.getText().toString());
        assertEquals("दमा", a.hindiText.getText().toString());
        // The first lookup adds one row for id 3; a second lookup only raises its updatetime, so
        // the table still holds one row.
        assertEquals(1, count("SELECT COUNT(*) FROM recent_words WHERE id = 3"));
        long firstTime = count("SELECT updatetime FROM recent_words WHERE id = 3");
        search("asthma");
        assertEquals(1, count("SELECT COUNT(*) FROM recent_words"));
        assertTrue(count("SELECT updatetime FROM recent_words WHERE id = 3") > firstTime);

        // Picking the suggestion "blood" from the drop-down list.
        a.searchInput.setText("b");
        a.searchInput.showDropDown();
        ShadowLooper.idleMainLooper();
        // Index 3 of the b list is blood (bandage, blindness, blister, blood). Completing with it
        // looks the word up just as the button does, adding row id 7.
        a.searchInput.setListSelection(3);
        ShadowLooper.idleMainLooper();
        a.searchInput.performCompletion();
        assertEquals("blood", a.englishText.getText().toString());
        assertEquals("खून, रक्त", a.hindiText.getText().toString());
        assertEquals(1, count("SELECT COUNT(*) FROM recent_words WHERE id = 7"));
    }

    @Test
    public void lookUpEmptyAndUnknownInput() {
        start();
        search("");
        // Empty input shows the search_words toast and leaves the text empty; an unknown word adds
        // no recent row.
        assertEquals(a.getString(R.string.search_words), ShadowToast.getTextOfLatestToast());
        assertEquals("", a.englishText.getText().toString());
        search("nosuchword");
        assertEquals(0, count("SELECT COUNT(*) FROM recent_words"));

        search("fever");
        // An unknown word after a valid one leaves the earlier word and its meaning on screen.
        search("nosuchword");
        assertEquals("fever", a.englishText.getText().toString());
        assertEquals("बुखार, ज्वर", a.hindiText.getText().toString());
    }

    @Test
    public void backButtonClearsTheScreen() {
        start();
        search("asthma");
        a.backButton.performClick();
        assertEquals("", a.englishText.getText().toString());
        assertEquals("", a.hindiText.getText().toString());
        assertEquals("", a.searchInput.getText().toString());
        assertEquals(View.GONE, a.backButton.getVisibility());
    }

    @Test
    public void mainButtonShowsAndHidesTheSmallButtons() {
        start();
        View[] fabs = {a.firstFab, a.secondFab, a.thirdFab};
        int[] margins = new int[3];
        for (int i = 0; i < 3; i++) {
            // Right and bottom margins are summed into one number per button. Opening must raise
            // each sum and make the button clickable; closing must restore the exact sum and make
            // it unclickable again.
            margins[i] = ((FrameLayout.LayoutParams) fabs[i].getLayoutParams()).rightMargin
                    + ((FrameLayout.LayoutParams) fabs[i].getLayoutParams()).bottomMargin;
        }
        a.mainFab.performClick();
        for (int i = 0; i < 3; i++) {
            assertTrue(fabs[i].isClickable());
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) fabs[i].getLayoutParams();
            assertTrue(p.rightMargin + p.bottomMargin > margins[i]);
        }
        a.mainFab.performClick();
        for (int i = 0; i < 3; i++) {
            assertFalse(fabs[i].isClickable());
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) fabs[i].getLayoutParams();
            assertEquals(margins[i], p.rightMargin + p.bottomMargin);
        }
    }

    @Test
    public void favouriteOnAndOff() {
        start();
        // With no word shown, the favourite button does nothing: no toast and no row marked.
        a.firstFab.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, count("SELECT COUNT(*) FROM words WHERE favouriteword = 1"));

        search("asthma");
        // The first click sets favouriteword to 1 on asthma's row (id 3) with the success toast;
        // the second clears it with the remove toast.
        a.firstFab.performClick();
        assertEquals(a.getString(R.string.add_favorite_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("SELECT favouriteword FROM words WHERE id = 3"));
        a.firstFab.performClick();
        assertEquals(a.getString(R.string.remove_favorite_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("SELECT COUNT(*) FROM words WHERE favouriteword = 1"));
    }

    @Test
    public void speakTheInputInUsEnglish() {
        start();
        // ERROR leaves the language unset; only SUCCESS sets Locale.US.
        a.onInit(TextToSpeech.ERROR);
        assertNull(shadowOf(a.tts).getCurrentLanguage());
        a.onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(a.tts).getCurrentLanguage());
        // The text is only typed, not searched, so the spoken text comes from the input field.
        a.searchInput.setText("fever");
        a.secondFab.performClick();
        assertEquals("fever", shadowOf(a.tts).getLastSpokenText());
    }

    @Test
    public void shareTheMeaning() {
        start();
        search("asthma");
        a.thirdFab.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the meaning shown for asthma, followed by the signed app
        // name and the store address.
        assertTrue(text, text.startsWith("दमा"));
        assertTrue(text, text.contains("-Medicine Dictionary"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=welrario.Medicine.dictionary"));
    }

    @Test
    public void bannersShowWhenConfigured() {
        start();
        // With nothing configured both banners show, each an AdView with an ad size and one child.
        for (FrameLayout container : new FrameLayout[]{a.topAdContainer, a.bottomAdContainer}) {
            assertEquals(View.VISIBLE, container.getVisibility());
            AdView banner = (AdView) container.getChildAt(0);
            assertNotNull(banner.adSize);
            assertEquals(1, banner.getChildCount());
        }
        // The top request asks for collapsing from the top and the bottom request from the bottom.
        assertEquals("top", ShadowBanner.extras.get(0).getString("collapsible"));
        assertEquals("bottom", ShadowBanner.extras.get(1).getString("collapsible"));
    }

    @Test
    public void bannerRules() {
        // Trace: "COME" still shows the top banner, and tapdown "no" leaves the collapsible extra
        // out of its request. "off" hides the bottom container and loads nothing there, so only
        // one request is recorded.
        AppConfig.getInstance().setValue("app_topbanner_tag", "COME");
        AppConfig.getInstance().setValue("app_topbanner_tapdown_tag", "no");
        AppConfig.getInstance().setValue("app_bottombanner_tag", "off");
        start();
        assertEquals(View.VISIBLE, a.topAdContainer.getVisibility());
        assertEquals(1, ShadowBanner.extras.size());
        assertFalse(ShadowBanner.extras.get(0).containsKey("collapsible"));
        assertEquals(View.GONE, a.bottomAdContainer.getVisibility());
        assertEquals(0, a.bottomAdContainer.getChildCount());
    }

    @Test
    public void drawerHeader() {
        start();
        View plain = a.findViewById(R.id.hideheader);
        assertEquals(View.VISIBLE, plain.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imageView).getVisibility());
        // Destroyed before the second start so only one activity is live.
        controller.pause().stop().destroy();

        // "live" swaps the plain header for the icon. Tapping the icon opens an ACTION_VIEW market
        // intent for another app.
        AppConfig.getInstance().setValue("other_appicon_tag", "live");
        start();
        View icon = a.findViewById(R.id.imageView);
        assertEquals(View.GONE, a.findViewById(R.id.hideheader).getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.medicalapps", store.getDataString());
    }

    @Test
    public void backClosesDrawerElseAsksToExit() {
        start();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        View navView = drawer.findDrawerWithGravity(Gravity.START);
        drawer.openDrawer(navView);
        // With the drawer open, back only closes it and no dialog appears.
        a.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(navView));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A second back opens the exit dialog and hides the bottom banner. After idling, a native
        // ad view sits in the dialog frame, and the negative button closes the dialog and brings
        // the banner back.
        a.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, a.bottomAdContainer.getVisibility());
        ShadowLooper.idleMainLooper();
        ViewGroup frame = dialog.findViewById(R.id.native_ad_frame);
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, a.bottomAdContainer.getVisibility());
    }

    @Test
    public void exitButtonEndsTheApp() {
        start();
        a.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Saved so the finally block can put it back and later tests run without the throwing
        // manager.
        SecurityManager previous = System.getSecurityManager();
        // The exit button ends with System.exit(0), which this manager turns into an exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // fail throws AssertionError, which the SecurityException catch does not swallow.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The button also finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void interstitialOnTheSeventhAction() {
        start();
        assertNotNull(a.interstitialAd);
        // Trace with adCounter reset to 2: each empty search counts as an action. Actions 1 to 6
        // keep the ad, and open_inapp is logged once at action 5. Action 7 shows and dismisses the
        // ad, leaving null.
        for (int action = 1; action <= 6; action++) {
            search("");
            assertNotNull(a.interstitialAd);
            assertEquals(action >= 5 ? 1 : 0, Collections.frequency(events(), "open_inapp"));
        }
        search("");
        assertNull("shown and dismissed", a.interstitialAd);
    }

    @Test
    public void interstitialReloadAndInappSwitch() {
        // With inapp_ads "off", seven actions pass without any open_inapp event.
        AppConfig.getInstance().setValue("inapp_ads", "off");
        start();
        for (int action = 1; action <= 6; action++) {
            a.backButton.performClick();
            ShadowLooper.idleMainLooper();
        }
        // Clearing the held ad before the seventh action makes it load a new one instead of
        // showing one.
        a.interstitialAd = null;
        a.backButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("loaded again when none is held", a.interstitialAd);
        assertFalse(events().contains("open_inapp"));

        // Turning the switch back on with "On" gives one event over actions 8 to 13, and action 14
        // shows the ad: the same seven-action spacing.
        AppConfig.getInstance().setValue("inapp_ads", "On");
        for (int action = 8; action <= 13; action++) {
            a.backButton.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, Collections.frequency(events(), "open_inapp"));
        assertNotNull(a.interstitialAd);
        a.backButton.performClick();
        assertNull("shown again on the fourteenth action", a.interstitialAd);
    }

    @Test
    public void pendingWordShowsOnResumeOnce() {
        start();
        controller.pause();
        // Set while paused. Resume fills the input, shows the meaning and clears the flag, so the
        // next resume leaves the later lookup of fever in place.
        AppState.pendingWord = "asthma";
        AppState.hasPendingWord = true;
        controller.resume();
        assertEquals("asthma", a.searchInput.getText().toString());
        assertEquals("दमा", a.hindiText.getText().toString());

        search("fever");
        controller.pause().resume();
        assertEquals("fever", a.englishText.getText().toString());
        assertFalse(AppState.hasPendingWord);
    }

    @Test
    public void fontSizeFromSettings() {
        // xhdpi means density 2. The stored "20" gives English text 20 sp (40 px) and Hindi text
        // 18 sp (36 px).
        RuntimeEnvironment.setQualifiers("xhdpi");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.sp_key_fontsize), "20").commit();
        start();
        android.util.DisplayMetrics metrics = a.getResources().getDisplayMetrics();
        assertEquals(2f, metrics.density, 0f);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, metrics), a.englishText.getTextSize(), 0.01f);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics), a.hindiText.getTextSize(), 0.01f);
    }

    @Test
    public void fontSizeDefaultAndUnreadable() {
        // With no stored preference, start replaces 30 with 12.
        AppState.fontSize = 30;
        start();
        assertEquals(12, AppState.fontSize);
        controller.pause().stop().destroy();

        // "big" cannot be read, so the size stays at the 16 already in AppState: Hindi text is 16
        // minus 2, or 14 sp.
        AppState.fontSize = 16;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.sp_key_fontsize), "big").commit();
        start();
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, a.getResources().getDisplayMetrics()),
                a.hindiText.getTextSize(), 0.01f);
    }
}
