/*
 * Runs the main screen of a word dictionary: a search box with autocomplete suggestions from a
 * local word database, a result area that shows an English and a Hindi text field, a navigation
 * drawer, an exit dialog with a native ad and three mini buttons that fan out from a main one.
 * onCreate sets things up in a fixed order: remote config, an interstitial load, review and rate
 * prompts that count launches in shared preferences, remote-driven header and banner visibility,
 * the app update manager, font size and the database. Typing goes to onTextChanged, which fills
 * suggestions from the first letter, and choosing a suggestion goes through loadWord, which fills
 * the views, sets currentWordId and isFavorite and records the word in the recent list. The static
 * AppState carries the current and pending word across resumes, and its adCounter paces
 * interstitials in advanceAdCounter. The update listener is registered in onCreate and onStart and
 * removed in onStop and onDestroy.
 */
package welrario.Medicine.dictionary;

import a3.n_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f4_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.w_2;

import com.bumptech.glide.p_2;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import db.WordDatabaseHelper;
import data.WordItem;

import config.AppConfig;

import appcompat.DictionaryActivity;

import g6.e_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import review.DialogManager;

import k7.u_2;

import q2.h_2;
import q2.t;

import ads.AdLoader;
import ads.AdRequest;
import ads.AdView;
import ads.BannerAdBase;
import adclient.AdClientRegistry;
import adclient.AdLoaderBuilder;
import adclient.CreateAdLoaderCommand;
import adclient.NoOpAdLoader;
import adclient.NoOpAdLoaderWrapper;
import adlog.AdLogger;
import appupdate.AppUpdateService;
import interstitial.FullScreenAd;
import requests.AdExtrasBuilder;

import state.AppState;

import t5.NavigationItemListener;

import background.ConfigTask;

import app.dictionary.ui.AdLoadCallback;
import app.dictionary.ui.ExitDialogListener;
import app.dictionary.ui.MainActivityHolder;
import app.dictionary.ui.MainBannerRunnable;
import app.dictionary.ui.MainButtonClickListener;
import app.dictionary.ui.MainClickListener;
import app.dictionary.ui.NativeAdListener;
import app.dictionary.ui.UpdateDialogListener;
import app.dictionary.ui.UpdateFlowListener;

import data.DbHelper;

import app.rate.RateDialogConfig;
import app.rate.RateDialogManager;

/**
 * The activity is its own listener for drawer item selection, search-box text changes, suggestion
 * clicks and text-to-speech initialisation, so all of those callbacks below share the activity's
 * fields directly.
 */
public class MainActivity extends DictionaryActivity implements NavigationItemListener, TextWatcher, AdapterView.OnItemClickListener, TextToSpeech.OnInitListener {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public Animation fab1ShowAnim, fab1HideAnim, fab2ShowAnim, fab2HideAnim, fab3ShowAnim, fab3HideAnim;
    public SharedPreferences preferences;
    public FloatingActionButton mainFab, firstFab, secondFab, thirdFab;
    public e_2 appUpdateManager;
    public FirebaseAnalytics analytics;
    public FullScreenAd interstitialAd;
    public AppConfig remoteConfig;
    public DbHelper wordStore;
    public AppCompatImageButton searchButton, backButton;
    public AppCompatAutoCompleteTextView searchInput;
    /**
     * isFavorite mirrors the favouriteword column of the last word loadWord found; it stays false
     * until a lookup succeeds.
     */
    public boolean isLoaded = false, isFavorite = false;
    public Toolbar toolbar;
    /**
     * Holds -1 until loadWord finds a word, then the id of the last found row; loadWord also uses
     * it as the key when writing the recent list.
     */
    public int currentWordId = -1;
    public TextToSpeech tts;
    public DialogManager reviewManager;
    public MainActivityHolder updateListener;
    public FrameLayout topAdContainer, bottomAdContainer;
    public u_2 analyticsManager;
    /**
     * These are only assigned in onCreate when the matching remote tag is not "come", so the
     * lifecycle methods check bottomAdView for null before using it.
     */
    public AdView topAdView, bottomAdView;
    public AppCompatTextView englishText, hindiText;
    public final MainClickListener backClickListener = new MainClickListener(this, 1);
    public final MainButtonClickListener searchClickListener = new MainButtonClickListener(this, 5);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled here; cancel and OK just show a toast, and every other
        // result code is treated as a failed update.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, getResources().getString(R.string.update_cancel), Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(this, getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                checkForAppUpdate(); // if the update fails, request it again
            }
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View drawerView = drawer.findDrawerWithGravity(Gravity.START);
        // A back press first closes an open start drawer; the exit dialog is built only when no
        // start drawer is open.
        if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            drawer.closeDrawers();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.want_exit));
            LayoutInflater inflater = getLayoutInflater();
            // The same inflated view is passed to NativeAdListener below, together with code 11,
            // which ties the native ad load to this dialog's layout.
            View view = inflater.inflate(R.layout.dialog_old_layout, null);
            builder.setView(view);
            // Not cancelable, so back or an outside touch cannot dismiss it; the user has to pick
            // Cancel or Exit.
            builder.setCancelable(false);
            bottomAdContainer.setVisibility(View.GONE);
            String nativeAdId = getResources().getString(R.string.admob_nativeid);
            android.support.v4.media.SharedHolder adClient = AdClientRegistry.instance.apiBroker;
            bq adapterCreator = new bq();
            // Builds a native ad loader for the native unit id through the shared ad client; the
            // result is cast to AdLoaderBuilder, so execute has to return that type.
            AdLoaderBuilder adLoader = (AdLoaderBuilder) new CreateAdLoaderCommand(adClient, this, nativeAdId, adapterCreator).execute(this, false);
            NativeAdListener adListener = new NativeAdListener(this, 11, view);
            try {
                // A RemoteException here is only logged, which leaves the loader without this
                // listener while the load still goes ahead.
                adLoader.addNativeAdListener(new zm(adListener, 1));
            } catch (RemoteException e) {
                AdLogger.logWarning("Failed to add google native ad listener", e);
            }
            AdLoader nativeAdLoader;
            try {
                // If building fails, a loader wrapping NoOpAdLoader takes its place, so loadAd
                // below can be called without a null check.
                nativeAdLoader = new AdLoader(this, adLoader.build());
            } catch (RemoteException e) {
                AdLogger.logError("Failed to build AdLoader.", e);
                NoOpAdLoader fallbackLoader = new NoOpAdLoader();
                nativeAdLoader = new AdLoader(this, new NoOpAdLoaderWrapper(fallbackLoader));
            }
            // The request is built from AdExtrasBuilder(24), the same way as in loadInterstitialAd
            // and showNewAppDialog.
            AdExtrasBuilder requestBuilder = new AdExtrasBuilder(24);
            nativeAdLoader.loadAd(new AdRequest(requestBuilder));
            // ExitDialogListener gets code 1 for the negative Cancel button and code 0 for the
            // positive Exit button.
            builder.setNegativeButton(getResources().getString(R.string.cancel), new ExitDialogListener(this, 1));
            builder.setPositiveButton(getResources().getString(R.string.exit), new ExitDialogListener(this, 0));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setTopBar(toolbar);
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when there is no application context, so the review
        // manager always receives a non-null context.
        Context reviewContext = applicationContext == null ? this : applicationContext;
        reviewManager = new DialogManager(new k6.f(reviewContext));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar);
        // The drawer's listener list may still be null, so it is created before the toggle is
        // added; without the toggle in that list the indicator would not follow drawer slides.
        if (drawer.mListeners == null) {
            drawer.mListeners = new ArrayList<>();
        }
        drawer.mListeners.add(actionBarDrawerToggle);
        DrawerLayout toggleDrawer = actionBarDrawerToggle.mDrawerLayout;
        View drawerView = toggleDrawer.findDrawerWithGravity(Gravity.START);
        boolean isDrawerOpen = drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false;
        // Syncs the indicator with the drawer's current state: 1.0 draws the open arrow position
        // and 0.0 the closed hamburger position.
        actionBarDrawerToggle.setPosition(isDrawerOpen ? 1.0f : 0.0f);
        View drawerView2 = toggleDrawer.findDrawerWithGravity(Gravity.START);
        boolean isDrawerOpen2 = drawerView2 != null ? DrawerLayout.isDrawerOpen(drawerView2) : false;
        // The content description matches the state the indicator is about to show: the close text
        // when the drawer is open, the open text otherwise.
        int contentDescriptionRes = isDrawerOpen2 ? actionBarDrawerToggle.mCloseDrawerContentDescRes : actionBarDrawerToggle.mOpenDrawerContentDescRes;
        boolean warnedForDisplayHomeAsUp = actionBarDrawerToggle.mWarnedForDisplayHomeAsUp;
        ActionBarDrawerToggle.Delegate delegate = actionBarDrawerToggle.mActivityImpl;
        // The visibility warning is logged at most once per toggle, because the flag is set after
        // the first warning.
        if (!warnedForDisplayHomeAsUp) {
            if (!delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                actionBarDrawerToggle.mWarnedForDisplayHomeAsUp = true;
            }
        }
        delegate.setActionBarUpIndicator(actionBarDrawerToggle.mSlider, contentDescriptionRes);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The header is the first child of the navigation view's header container, and the header
        // views below are looked up inside it.
        View headerLayout = navigationView.presenter.headerLayout.getChildAt(0);
        navigationView.setNavigationItemSelectedListener(this);

        topAdContainer = findViewById(R.id.ad_top_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container);
        analytics = FirebaseAnalytics.getInstance(this);
        u6.g_2 firebaseApp = u6.g_2.b();
        firebaseApp.a();
        analyticsManager = (u_2) firebaseApp.d.a(u_2.class);
        analyticsManager.a.a.b("auto_init", true);
        analyticsManager.d = false;
        remoteConfig = AppConfig.getInstance();
        w_2 configBuilder = new w_2();
        configBuilder.a();
        AppConfig remoteConfigObj = remoteConfig;
        w_2 configSettings = new w_2(configBuilder);
        // Tasks.call runs the settings task on the config's executor, so it runs asynchronously
        // and may finish after load and apply below have run.
        Tasks.call(remoteConfigObj.executor, new ConfigTask(remoteConfigObj, 2, configSettings));
        remoteConfig.load();
        remoteConfig.apply();
        // Starting the interstitial load during creation gives it time to finish before
        // advanceAdCounter reaches its show step.
        loadInterstitialAd();
        SharedPreferences sharedPreferences = getSharedPreferences("appreview", MODE_PRIVATE);

        // ask for an in-app review on every 8th launch and once two days have passed since the first launch
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing key counts as 0, so the first launch stores 1. For example, the eighth
        // creation stores 8, and 8 % 8 == 0 requests a review.
        long launch_count = sharedPreferences.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        long date_firstLaunch = sharedPreferences.getLong("date_firstlaunch", 0);
        // A stored 0 means the first-launch time was never written, so the current time is
        // recorded once and later launches keep it.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        // 172800000 ms is 2 × 24 × 60 × 60 × 1000, two days. Once that much time has passed, the
        // second check is true on every launch regardless of the count; the review is requested
        // once a launch either way.
        if (launch_count % 8 == 0) {
            requestInAppReview();
        } else if (System.currentTimeMillis() >= date_firstLaunch + 172800000) {
            requestInAppReview();
        }
        // All edits are committed here in one asynchronous apply, after the review decision.
        editor.apply();
        LinearLayoutCompat header = headerLayout.findViewById(R.id.hideheader);
        AppCompatImageView appicon = headerLayout.findViewById(R.id.imageView);
        // Remote config decides the drawer header: "test" in any case shows the header block and
        // hides the icon; any other value shows the icon and loads its image from the
        // other_menudrawer_link value.
        if (remoteConfig.getString("other_appicon_tag").equalsIgnoreCase("test")) {
            header.setVisibility(View.VISIBLE);
            appicon.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.GONE);
            appicon.setVisibility(View.VISIBLE);
            // Builds a Glide request for the remote link through the request manager bound to this
            // activity.
            com.bumptech.glide.r_2 requestManager = com.bumptech.glide.b_2.b(this).g.c(this);
            String iconLink = remoteConfig.getString("other_menudrawer_link");
            p_2 requestBuilder = new p_2(requestManager.c, requestManager, Drawable.class, requestManager.d).v(iconLink);
            n_2.a();
            // pick the transformation that matches the image view's scale type
            w2.a_2 requestOptions;
            // A scale-type transformation is applied only when these checks on the request pass
            // and the view reports a scale type; otherwise the request is used unchanged.
            // CENTER_INSIDE and FIT_XY get the same transformation, and FIT_CENTER, FIT_START and
            // FIT_END share another.
            if (!w2.a_2.e(requestBuilder.c, 2048) && requestBuilder.p && appicon.getScaleType() != null) {
                switch (appicon.getScaleType()) {
                    case CENTER_CROP:
                        requestOptions = requestBuilder.clone().f(q2.n_2.c, new h_2());
                        break;
                    case CENTER_INSIDE:
                        requestOptions = requestBuilder.clone().f(q2.n_2.b, new q2.i_2());
                        requestOptions.A = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestOptions = requestBuilder.clone().f(q2.n_2.a, new t());
                        requestOptions.A = true;
                        break;
                    case FIT_XY:
                        requestOptions = requestBuilder.clone().f(q2.n_2.b, new q2.i_2());
                        requestOptions.A = true;
                        break;
                    default:
                        // Scale types without a case here, such as CENTER and MATRIX, keep the
                        // request as built.
                        requestOptions = requestBuilder;
                        break;
                }
            } else {
                requestOptions = requestBuilder;
            }
            Class transcodeClass = requestBuilder.E;
            x2.b_2 imageTarget;
            // The target follows the request's transcode class: Bitmap gets constructor argument
            // 0, any Drawable subclass gets 1, and any other class throws IllegalArgumentException
            // before the load starts.
            if (Bitmap.class.equals(transcodeClass)) {
                imageTarget = new x2.b_2(appicon, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                imageTarget = new x2.b_2(appicon, 1);
            }
            // Starts the load into the icon view with the chosen options; the icon gets a click
            // listener only in this branch.
            requestBuilder.u(imageTarget, requestOptions);
            appicon.setOnClickListener(new MainClickListener(this, 0));
        }
        FrameLayout topAdContainer2 = topAdContainer;
        // Each banner container is shown only when its remote tag equals "come" in any case; the
        // banner work is posted to the container's queue, so it runs after onCreate returns.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            topAdContainer2.setVisibility(View.VISIBLE);
            topAdContainer2.post(new MainBannerRunnable(this, 0));
        } else {
            // Otherwise an AdView is created with the banner unit id but is not added to any
            // container here, and its container is hidden.
            topAdView = new AdView(this);
            topAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
            topAdContainer2.setVisibility(View.GONE);
        }
        FrameLayout bottomAdContainer2 = bottomAdContainer;
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            bottomAdContainer2.setVisibility(View.VISIBLE);
            bottomAdContainer2.post(new MainBannerRunnable(this, 1));
        } else {
            bottomAdView = new AdView(this);
            bottomAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
            bottomAdContainer2.setVisibility(View.GONE);
        }

        f4_2 updateComponent;
        // The update component is created lazily, once, under a class lock and is shared by later
        // creations; it uses the application context when one is available.
        synchronized (g6.b_2.class) {
            if (g6.b_2.a == null) {
                Context updateContext = getApplicationContext();
                j.a_2 contextModule = new j.a_2(updateContext == null ? this : updateContext);
                g6.b_2.a = new f4_2(contextModule);
            }
            updateComponent = g6.b_2.a;
        }
        appUpdateManager = (e_2) ((h6.c_2) updateComponent.i).zza();
        // The same instance is kept in updateListener so unregisterUpdateListener removes exactly
        // what was added. onStop removes it and onStart registers it again.
        appUpdateManager.a(updateListener = new MainActivityHolder(this));
        checkForAppUpdate();

        // promptInterval (5) is the minimum launch count checked below; promptCount (3) and
        // promptStep (1) are the values handed to the two isDaysElapsed checks.
        RateDialogManager ratedialog = RateDialogManager.getInstance(this);
        ratedialog.promptCount = 3;
        ratedialog.promptInterval = 5;
        ratedialog.promptStep = 1;
        RateDialogConfig rateOptions = ratedialog.config;
        rateOptions.enabled = true;
        rateOptions.cancelable = false;
        rateOptions.titleRes = R.string.rate_dialog_title;
        rateOptions.cancelRes = R.string.rate_dialog_cancel;
        rateOptions.noRes = R.string.rate_dialog_no;
        rateOptions.okRes = R.string.rate_dialog_ok;
        Context rateContext = ratedialog.appContext;
        // The install date is written only while it is still 0, so the first creation fixes it.
        if (rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // This launch counter in the rate preference file is separate from launch_count above,
        // though both grow by one on each creation.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // show the rate dialog only once enough launches, days and reminder time have passed
        RateDialogManager rateInstance = RateDialogManager.instance;
        Context instanceContext = rateInstance.appContext;
        boolean showRateDialog = false;
        // If the "agree show dialog" flag is missing, it counts as true. The dialog needs at least
        // promptInterval (5) recorded creations before the time checks are made.
        if (instanceContext.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true)
                && instanceContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= rateInstance.promptInterval) {
            long installDate = instanceContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
            // isDaysElapsed must hold for promptCount against the install date and then for
            // promptStep against the stored remind value, which reads as 0 when missing; only then
            // is the dialog shown.
            if (RateDialogManager.isDaysElapsed(rateInstance.promptCount, installDate)) {
                long remindInterval = instanceContext.getSharedPreferences("android_rate_pref_file", 0)
                        .getLong("android_rate_remind_interval", 0L);
                if (RateDialogManager.isDaysElapsed(rateInstance.promptStep, remindInterval)) {
                    showRateDialog = true;
                }
            }
        }
        if (showRateDialog) {
            RateDialogManager.instance.showRateDialog(this);
        }

        // The font size preference is stored as a string. "12" is used when the key is absent, and
        // a value that does not parse leaves AppState.fontSize as it was and only prints the
        // error.
        String defaultFontSize = "12";
        String fontSize = preferences.getString(getString(R.string.sp_key_fontsize), defaultFontSize);
        try {
            AppState.fontSize = Integer.parseInt(fontSize);
        } catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }

        searchInput = findViewById(R.id.txtWord);
        searchButton = findViewById(R.id.BtnSearch);
        backButton = findViewById(R.id.BtnBack);
        englishText = findViewById(R.id.txtEnglish);
        // setTextSize(float) takes sp, which the screen density already scales. With fontSize 12,
        // the English text is 12sp and the Hindi text is 10sp.
        englishText.setTextSize(AppState.fontSize);
        hindiText = findViewById(R.id.txtHindi);
        hindiText.setTextSize(AppState.fontSize - 2);
        // The word database is opened once here and kept in wordStore for lookups, suggestions and
        // the recent list.
        WordDatabaseHelper dbHelper = new WordDatabaseHelper(this);
        wordStore = new DbHelper(dbHelper.open(), 12);

        // The activity listens to its own search box: text changes drive the suggestion adapter,
        // and picking a suggestion runs loadWord.
        searchInput.addTextChangedListener(this);
        searchInput.setOnItemClickListener(this);
        searchButton.setOnClickListener(searchClickListener);
        backButton.setOnClickListener(backClickListener);
        mainFab = findViewById(R.id.fab);
        firstFab = findViewById(R.id.fab_1);
        secondFab = findViewById(R.id.fab_2);
        thirdFab = findViewById(R.id.fab_3);
        // The engine reports back through onInit asynchronously, so the language is set only after
        // construction has returned.
        tts = new TextToSpeech(this, this);

        fab1ShowAnim = AnimationUtils.loadAnimation(this, R.anim.fab1_show);
        fab1HideAnim = AnimationUtils.loadAnimation(this, R.anim.fab1_hide);
        fab2ShowAnim = AnimationUtils.loadAnimation(this, R.anim.fab2_show);
        fab2HideAnim = AnimationUtils.loadAnimation(this, R.anim.fab2_hide);
        fab3ShowAnim = AnimationUtils.loadAnimation(this, R.anim.fab3_show);
        fab3HideAnim = AnimationUtils.loadAnimation(this, R.anim.fab3_hide);
        mainFab.setOnClickListener(new MainButtonClickListener(this, 1));
        firstFab.setOnClickListener(new MainButtonClickListener(this, 2));
        secondFab.setOnClickListener(new MainButtonClickListener(this, 3));
        thirdFab.setOnClickListener(new MainButtonClickListener(this, 4));
    }

    /**
     * Starts loading a full-screen ad for the interstitial unit id; the result arrives in
     * AdLoadCallback with code 2, not in this method.
     */
    public final void loadInterstitialAd() {
        AdExtrasBuilder requestBuilder = new AdExtrasBuilder(24);
        AdRequest adRequest = new AdRequest(requestBuilder);
        FullScreenAd.load(this, getResources().getString(R.string.admob_inter), adRequest, new AdLoadCallback(this, 2));
    }

    @Override
    public final void onInit(int status) {
        // Any status other than SUCCESS leaves the engine's language unset, and nothing is
        // reported.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty input clears the suggestions and hides the back button, and exactly one character
        // reloads suggestions for that character. Longer input changes nothing here, so the
        // adapter built from the first character stays in place while the view filters it. Text
        // set in code, as in onResume and restoreSearchState, runs through this too.
        if (s.length() == 0) {
            searchButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            searchInput.setAdapter(new ArrayAdapter<String>(this, R.layout.autocomplete_list_item, new ArrayList<String>()));
        } else if (s.length() == 1) {
            searchButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            ArrayList<String> strings = wordStore.getSuggestions(s.toString());
            searchInput.setAdapter(new ArrayAdapter<String>(this, R.layout.autocomplete_list_item, strings));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text is read from the box rather than from position, because the view has already
        // replaced it with the chosen suggestion before this callback runs.
        String word = searchInput.getText().toString();
        loadWord(word);
        IBinder token = searchInput.getWindowToken();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(token, 0);
    }

    /**
     * Moves the three mini buttons out by adding margins scaled from each button's own size, plays
     * their show animations and makes them clickable. For example, a 100 px wide and 100 px tall
     * first button gains 170 px of right margin and 25 px of bottom margin. hideFabs subtracts the
     * same amounts, so the two calls must alternate; two showFabs calls in a row push the buttons
     * out twice.
     */
    public static void showFabs(MainActivity mainActivity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainActivity.firstFab.getLayoutParams();
        params.rightMargin += (int) (mainActivity.firstFab.getWidth() * 1.7);
        params.bottomMargin += (int) (mainActivity.firstFab.getHeight() * 0.25);
        mainActivity.firstFab.setLayoutParams(params);
        mainActivity.firstFab.startAnimation(mainActivity.fab1ShowAnim);
        mainActivity.firstFab.setClickable(true);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mainActivity.secondFab.getLayoutParams();
        params2.rightMargin += (int) (mainActivity.secondFab.getWidth() * 1.5);
        params2.bottomMargin += (int) (mainActivity.secondFab.getHeight() * 1.5);
        mainActivity.secondFab.setLayoutParams(params2);
        mainActivity.secondFab.startAnimation(mainActivity.fab2ShowAnim);
        mainActivity.secondFab.setClickable(true);

        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) mainActivity.thirdFab.getLayoutParams();
        params3.rightMargin += (int) (mainActivity.thirdFab.getWidth() * 0.25);
        params3.bottomMargin += (int) (mainActivity.thirdFab.getHeight() * 1.7);
        mainActivity.thirdFab.setLayoutParams(params3);
        mainActivity.thirdFab.startAnimation(mainActivity.fab3ShowAnim);
        mainActivity.thirdFab.setClickable(true);
    }

    /**
     * Reverses showFabs exactly only while the button sizes are unchanged, since the same
     * truncated products are subtracted. The buttons are made unclickable so hidden ones ignore
     * taps.
     */
    public static void hideFabs(MainActivity mainActivity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainActivity.firstFab.getLayoutParams();
        params.rightMargin -= (int) (mainActivity.firstFab.getWidth() * 1.7);
        params.bottomMargin -= (int) (mainActivity.firstFab.getHeight() * 0.25);
        mainActivity.firstFab.setLayoutParams(params);
        mainActivity.firstFab.startAnimation(mainActivity.fab1HideAnim);
        mainActivity.firstFab.setClickable(false);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mainActivity.secondFab.getLayoutParams();
        params2.rightMargin -= (int) (mainActivity.secondFab.getWidth() * 1.5);
        params2.bottomMargin -= (int) (mainActivity.secondFab.getHeight() * 1.5);
        mainActivity.secondFab.setLayoutParams(params2);
        mainActivity.secondFab.startAnimation(mainActivity.fab2HideAnim);
        mainActivity.secondFab.setClickable(false);

        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) mainActivity.thirdFab.getLayoutParams();
        params3.rightMargin -= (int) (mainActivity.thirdFab.getWidth() * 0.25);
        params3.bottomMargin -= (int) (mainActivity.thirdFab.getHeight() * 1.7);
        mainActivity.thirdFab.setLayoutParams(params3);
        mainActivity.thirdFab.startAnimation(mainActivity.fab3HideAnim);
        mainActivity.thirdFab.setClickable(false);
    }

    @Override
    public final void onPause() {
        // Only the bottom banner is paused, resumed and destroyed in the lifecycle methods;
        // topAdView is not touched by them.
        BannerAdBase adView = bottomAdView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the box first runs onTextChanged with empty text, which empties the suggestions
        // before restoreSearchState refills the box.
        searchInput.setText("");
        // Any exception from restoring the word, for example a null current word reaching
        // loadWord, is printed and the resume goes on.
        try {
            restoreSearchState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BannerAdBase adView = bottomAdView;
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Looks up the exact text in the word1 column of words, shows the first match, records it in
     * recent_words and reloads suggestions for the word's first character. Empty input returns
     * before any query, and a null word throws at the length check.
     */
    public final void loadWord(String word) {
        if (word.length() == 0) {
            return;
        }
        Cursor wordCursor = ((SQLiteDatabase) wordStore.database).query("words", new String[]{"id", "word1", "word2", "favouriteword"},
                "word1 = ?", new String[]{word}, null, null, null);
        int idIndex = wordCursor.getColumnIndex("id");
        int englishIndex = wordCursor.getColumnIndex("word1");
        int hindiIndex = wordCursor.getColumnIndex("word2");
        int favouriteIndex = wordCursor.getColumnIndex("favouriteword");
        WordItem wordItem;
        // Only the first matching row is used. With no match, the displayed word, currentWordId
        // and isFavorite keep their previous values.
        if (wordCursor.moveToNext()) {
            int wordId = wordCursor.getInt(idIndex);
            String englishWord = wordCursor.getString(englishIndex);
            String hindiWord = wordCursor.getString(hindiIndex);
            // Only a favouriteword value of exactly 1 marks a favourite; 0 or any other value does
            // not.
            boolean favourite = wordCursor.getInt(favouriteIndex) == 1;
            wordItem = new WordItem(englishWord, wordId, hindiWord, favourite);
        } else {
            wordItem = null;
        }
        wordCursor.close();
        if (wordItem != null) {
            // AppState.currentWord gets the text as it was passed in, and restoreSearchState
            // reloads it on the next resume.
            AppState.currentWord = word;
            englishText.setText(wordItem.englishWord);
            currentWordId = wordItem.id;
            isFavorite = wordItem.isFavourite;
            hindiText.setText(wordItem.hindiWord);
        }
        // The recent list is written only when the lookup found the word. A failure here is
        // printed and the lookup goes on.
        String id = Integer.toString(currentWordId);
        DbHelper dbHelper = wordStore;
        // record the word in the recent list, updating the entry if it already exists
        if (wordItem != null) {
            try {
                Cursor cursor = ((SQLiteDatabase) dbHelper.database).query("recent_words", new String[]{"id", "updatetime"}, "id = ?", new String[]{id}, null, null, null);
                cursor.moveToFirst();
                // The row count decides between update and insert, so a word looked up again
                // updates its existing recent entry instead of adding a second one.
                int count = cursor.getCount();
                cursor.close();
                if (count > 0) {
                    dbHelper.updateRecentWord(Integer.parseInt(id));
                    Log.d("update", "update");
                } else {
                    dbHelper.insertRecentWord(Integer.parseInt(id));
                    Log.d("insert", "insert");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Suggestions are rebuilt from the first character even when no word was found; word is
        // non-empty here because of the early return.
        ArrayList<String> strings = wordStore.getSuggestions(word.substring(0, 1));
        searchInput.setAdapter(new ArrayAdapter<String>(this, R.layout.autocomplete_list_item, strings));
    }

    // shows the interstitial ad on every few calls and logs the in-app event when enabled
    public final void advanceAdCounter() {
        // Traced from 2: calls at 2, 3, 4 and 5 only increment; at 6 the counter becomes 7 and the
        // event may be logged; at 7 it becomes 8 and a new interstitial load starts; at 8 it drops
        // back to 2 and the held ad is shown, or a load starts if none is held. Within that cycle
        // an ad is offered on every seventh call.
        if (AppState.adCounter == 8) {
            AppState.adCounter = 2;
            FullScreenAd ad = interstitialAd;
            if (ad != null) {
                ad.show(this);
            } else {
                loadInterstitialAd();
            }
        } else if (AppState.adCounter == 7) {
            AppState.adCounter = AppState.adCounter + 1;
            loadInterstitialAd();
        } else if (AppState.adCounter == 6) {
            AppState.adCounter = AppState.adCounter + 1;
            // The open_inapp event is logged with an empty bundle only when the remote inapp_ads
            // value is "on" in any case.
            if (remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
                FirebaseAnalytics analytics2 = analytics;
                Bundle params = new Bundle();
                g1_2 analyticsEngine = analytics2.a;
                analyticsEngine.b(new a1_2(analyticsEngine, null, "open_inapp", params, false));
            }
        } else {
            AppState.adCounter = AppState.adCounter + 1;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers the same listener instance that onStop removes, so it is active only while the
        // activity is started.
        appUpdateManager.a(updateListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterUpdateListener();
    }

    @Override
    public final void onDestroy() {
        // The listener is removed before the speech engine is stopped and shut down. currentWord
        // is cleared, so a later restoreSearchState without a pending word passes null to
        // loadWord, which throws and is caught in onResume.
        unregisterUpdateListener();
        tts.stop();
        tts.shutdown();
        AppState.currentWord = null;
        BannerAdBase adView = bottomAdView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public final void restoreSearchState() {
        // A flagged pending word takes priority over the current word; both pending fields are
        // reset afterwards, so a pending word is used only once.
        if (AppState.hasPendingWord) {
            searchInput.setText(AppState.pendingWord);
            loadWord(AppState.pendingWord);
        } else {
            searchInput.setText(AppState.currentWord);
            loadWord(AppState.currentWord);
        }
        AppState.pendingWord = null;
        AppState.hasPendingWord = false;
        // Both buttons end up visible, overriding what onTextChanged set when the text was
        // replaced.
        searchButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing before appUpdateManager has been assigned; otherwise the listener is removed
     * while holding the manager's own lock.
     */
    public final void unregisterUpdateListener() {
        if (appUpdateManager != null) {
            e_2 appUpdateManager2 = appUpdateManager;
            MainActivityHolder installStateUpdatedListener = updateListener;
            synchronized (appUpdateManager2) {
                appUpdateManager2.b.c(installStateUpdatedListener);
            }
        }
    }

    /**
     * Binds each asset view by id, fills it from the native ad and calls setNativeAd last, after
     * every asset view is registered. A missing text asset or rating hides its view with
     * INVISIBLE, which keeps its space, while a missing icon uses GONE, which removes it. Each
     * requireNonNull throws a NullPointerException if the layout lacks that view.
     */
    public static void populateNativeAd(f4.c_2 nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        View headlineView = adView.getHeadlineView();
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.d());
        MediaView mediaView = adView.getMediaView();
        Objects.requireNonNull(mediaView);
        mediaView.setMediaContent(nativeAd.e());
        if (nativeAd.b() == null) {
            View bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView2 = adView.getBodyView();
            Objects.requireNonNull(bodyView2);
            bodyView2.setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            View callToActionView = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView2 = adView.getCallToActionView();
            Objects.requireNonNull(callToActionView2);
            callToActionView2.setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        as icon = ((bs) nativeAd).c;
        if (icon == null) {
            View iconView = adView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = adView.getIconView();
            Objects.requireNonNull(iconView2);
            ((ImageView) iconView2).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            View priceView = adView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView2 = adView.getPriceView();
            Objects.requireNonNull(priceView2);
            priceView2.setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            View storeView = adView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView2 = adView.getStoreView();
            Objects.requireNonNull(storeView2);
            storeView2.setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            View starRatingView = adView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView2 = adView.getStarRatingView();
            Objects.requireNonNull(starRatingView2);
            ((RatingBar) starRatingView2).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            View advertiserView = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView2 = adView.getAdvertiserView();
            Objects.requireNonNull(advertiserView2);
            ((TextView) advertiserView2).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Asks the update service for update info about this package; when the service connector is
     * null, the task comes from onServiceUnavailable instead. Only a success listener is attached,
     * so a failed task triggers nothing here.
     */
    public final void checkForAppUpdate() {
        e_2 appUpdateManager2 = appUpdateManager;
        String packageName = appUpdateManager2.context.getPackageName();
        AppUpdateService updateService = appUpdateManager2.updateService;
        h6.o client = updateService.connector;
        Task task;
        if (client == null) {
            task = AppUpdateService.onServiceUnavailable();
        } else {
            Object[] args = {packageName};
            AppUpdateService.logger.info("requestUpdateInfo(%s)", args);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The request completes taskCompletionSource, and its task is the one the success
            // listener below is attached to.
            client.execute(new g6.h_2(updateService, taskCompletionSource, packageName, taskCompletionSource), taskCompletionSource);
            task = taskCompletionSource.getTask();
        }
        task.addOnSuccessListener(new UpdateFlowListener(this));
    }

    /**
     * Builds the same kind of native-ad dialog as the exit dialog in onBackPressed, with code 2
     * for NativeAdListener and Install and No buttons handled by UpdateDialogListener codes 0 and
     * 1.
     */
    public final void showNewAppDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.new_app));
        builder.setIcon(R.drawable.ic_update_black_36dp);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_old_layout, null);
        builder.setView(view);
        builder.setCancelable(false);
        bottomAdContainer.setVisibility(View.GONE);
        String nativeAdId = getResources().getString(R.string.admob_nativeid);
        android.support.v4.media.SharedHolder adClient = AdClientRegistry.instance.apiBroker;
        bq adapterCreator = new bq();
        AdLoaderBuilder adLoader = (AdLoaderBuilder) new CreateAdLoaderCommand(adClient, this, nativeAdId, adapterCreator).execute(this, false);
        NativeAdListener adListener = new NativeAdListener(this, 2, view);
        try {
            adLoader.addNativeAdListener(new zm(adListener, 1));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }
        AdLoader nativeAdLoader;
        try {
            nativeAdLoader = new AdLoader(this, adLoader.build());
        } catch (RemoteException e) {
            AdLogger.logError("Failed to build AdLoader.", e);
            NoOpAdLoader fallbackLoader = new NoOpAdLoader();
            nativeAdLoader = new AdLoader(this, new NoOpAdLoaderWrapper(fallbackLoader));
        }
        AdExtrasBuilder requestBuilder = new AdExtrasBuilder(24);
        nativeAdLoader.loadAd(new AdRequest(requestBuilder));
        builder.setPositiveButton(getResources().getString(R.string.install), new UpdateDialogListener(this, 0));
        builder.setNegativeButton(getResources().getString(R.string.click_no), new UpdateDialogListener(this, 1));
        // builder.show() creates and shows the dialog in one call.
        builder.show();
    }

    /**
     * Requests the in-app review flow from the review client. Without a connection object the task
     * fails at once with an exception. Otherwise the completion source is registered under the
     * manager's lock and the request is posted through the object serviceManager.a() returns.
     * UpdateFlowListener is attached with addOnCompleteListener, so it runs on both success and
     * failure.
     */
    public final void requestInAppReview() {
        k6.f reviewClient = (k6.f) reviewManager.b;
        DbHelper logger = k6.f.c;
        logger.logInfo("requestInAppReview (%s)", reviewClient.b);
        Task task;
        if (reviewClient.a == null) {
            Object[] args = new Object[0];
            // The error is logged only when the PlayCore tag is loggable at ERROR level; the
            // failed task is returned either way.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", DbHelper.formatLog((String) logger.database, "Play Store app is either not installed or not the official version", args));
            }
            task = Tasks.forException(new l4.i_2(-1, 2));
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            l6.i_2 serviceManager = reviewClient.a;
            l6.g_2 reviewRequest = new l6.g_2(reviewClient, taskCompletionSource, taskCompletionSource, 2);
            synchronized (serviceManager.f) {
                serviceManager.e.add(taskCompletionSource);
                taskCompletionSource.getTask().addOnCompleteListener(new j3.b_2(serviceManager, 29, taskCompletionSource));
            }
            synchronized (serviceManager.f) {
                // getAndIncrement counts callers under the lock; a value above 0 means an earlier
                // request was already counted, and that case only adds a debug log.
                if (serviceManager.k.getAndIncrement() > 0) {
                    DbHelper logger2 = serviceManager.b;
                    Object[] args2 = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", DbHelper.formatLog((String) logger2.database, "Already connected to the service.", args2));
                    }
                }
            }
            serviceManager.a().post(new l6.g_2(serviceManager, taskCompletionSource, reviewRequest, 0));
            task = taskCompletionSource.getTask();
        }
        task.addOnCompleteListener(new UpdateFlowListener(this));
    }
}
