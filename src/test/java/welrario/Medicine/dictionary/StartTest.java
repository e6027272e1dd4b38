/*
 * Tests the app start from the manifest's launcher activity through to the main screen, plus the
 * foreground app-open ad and the lifecycle dispatch it depends on. KeepingSplashShadow replaces
 * Activity.getSplashScreen so the exit listener the splash registers can be called by hand. The
 * app-open test moves the manager's loadTime to cross a four-hour freshness limit, and sets
 * isLoadingAd to block a request. The last test checks the order of state changes in
 * ObserverWithState and which observer call type Lifecycling picks for each class.
 */
package welrario.Medicine.dictionary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import androidx.lifecycle.*;

import app.dictionary.ui.AdLoadCallback;
import app.dictionary.ui.AppOpenAdManager;
import app.dictionary.ui.SplashExitListener;
import com.google.android.gms.internal.ads.rf;
import interstitial.FullScreenAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The start (launcher to main screen, the foreground app-open ad) and the lifecycle dispatch it rests on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Robolectric's own splash screen drops the exit listener; this one keeps it. */
    @Implements(Activity.class)
    public static class KeepingSplashShadow extends ShadowActivity {
        /**
         * This field is static and outlives a test, so tests set it to null before building the
         * activity.
         */
        static SplashScreen.OnExitAnimationListener exit;

        @Implementation
        @Override
        protected synchronized Object getSplashScreen() {
            // Each call returns a new SplashScreen that stores a listener in, or clears it from,
            // the shared static; setting a theme does nothing.
            return new SplashScreen() {
                public void setOnExitAnimationListener(OnExitAnimationListener listener) { exit = listener; }
                public void clearOnExitAnimationListener() { exit = null; }
                public void setSplashScreenTheme(int themeId) { }
            };
        }
    }

    @Test
    public void launcherLeadsToMainScreenAndForegroundLoadsAppOpenAd() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> launcherClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The manifest's launcher must be SplashActivity.
        assertEquals(SplashActivity.class, launcherClass);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // Setting up the splash immediately starts MainActivity and marks the splash as finishing.
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(launcherClass, launcher).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        FullScreenAd interstitial = splash.interstitialAd;
        assertNotNull(interstitial);
        // Showing the interstitial clears the splash's reference to it. By then an app-open ad has
        // been loaded, is not loading, and has a loadTime within a minute of now.
        interstitial.show(splash);
        assertNull(splash.interstitialAd);
        assertNotNull(app.appOpenAdManager.appOpenAd);
        assertFalse(app.appOpenAdManager.isLoadingAd);
        assertTrue(Math.abs(new Date().getTime() - app.appOpenAdManager.loadTime) < 60_000);
    }

    @Test
    @Config(shadows = KeepingSplashShadow.class)
    public void splashExitAnimationRemovesTheSplashViewAndFailedInterstitialIsCleared() {
        KeepingSplashShadow.exit = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(KeepingSplashShadow.exit instanceof SplashExitListener);
        // Builds a splash view by hand, attaches it to the window, fills its branding image field
        // with a plain View, and adds it to the decor view.
        SplashScreenView view = new SplashScreenView(splash);
        view.attachHostWindow(splash.getWindow());
        ReflectionHelpers.setField(view, "mBrandingImageView", new View(splash));
        ((ViewGroup) splash.getWindow().getDecorView()).addView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(splash.getWindow().getDecorView(), view.getParent());
        KeepingSplashShadow.exit.onSplashScreenExit(view);
        // Robolectric runs animators to their end at once: the view has slid up and is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The view has slid up by its own height, checked to within half a pixel.
        assertEquals(-view.getHeight(), view.getTranslationY(), 0.5f);
        assertNull(view.getParent());

        assertNotNull(splash.interstitialAd);
        // A load failure reported through this callback clears the splash's interstitial.
        new AdLoadCallback(splash, 3).onAdLoadFailed(new ads.LoadError(3, "no fill"));
        assertNull(splash.interstitialAd);
    }

    @Test
    public void appOpenAdIsRequestedOnlyWhenNoneIsLoadingOrFresh() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The application tracks the splash as its current activity.
        assertSame(controller.get(), app.currentActivity);
        ShadowLooper.idleMainLooper();
        rf first = manager.appOpenAd;
        assertNotNull(first);

        controller.pause().stop().restart().resume(); // background, then foreground with a fresh ad
        ShadowLooper.idleMainLooper();
        assertSame(first, manager.appOpenAd);

        // Moves the load 14,340,000 ms (four hours minus one minute) into the past.
        manager.loadTime -= 4 * 3600_000L - 60_000; // still under four hours old
        controller.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        assertSame(first, manager.appOpenAd);

        manager.loadTime -= 120_000;                // now older than four hours
        controller.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        assertNotSame(first, manager.appOpenAd);

        // With no ad but a request still marked as in flight, coming back to the foreground
        // requests nothing, so the ad stays null.
        manager.appOpenAd = null;
        manager.isLoadingAd = true;                 // a request is still on its way
        controller.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        assertNull(manager.appOpenAd);
    }

    /**
     * Records each ON_START it receives through its annotated method.
     */
    static class Annotated implements LifecycleObserver {
        final List<String> seen = new ArrayList<>();

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void started() { seen.add("started"); }
    }

    /**
     * Declares no methods, yet it still gets the reflective call type.
     */
    static class Plain implements LifecycleObserver { }

    /**
     * Used only to check that a subclass inherits its parent's generated adapter.
     */
    abstract static class SubApp extends MyApplication { }

    @Test
    public void lifecycleStateDuringDispatchAndCallTypeChoice() {
        LifecycleOwner source = ProcessLifecycleRegistry.get(RuntimeEnvironment.getApplication());
        List<Lifecycle.State> during = new ArrayList<>();
        ObserverWithState[] holder = new ObserverWithState[1];
        // The one-element array lets the lambda read the observer's own state while the observer
        // is being dispatched to.
        holder[0] = new ObserverWithState((LifecycleEventObserver) (src, event) -> during.add(holder[0].mState), Lifecycle.State.INITIALIZED);
        holder[0].dispatchEvent(source, Lifecycle.Event.ON_CREATE);
        holder[0].dispatchEvent(source, Lifecycle.Event.ON_START);
        assertEquals(Lifecycle.State.STARTED, holder[0].mState);
        holder[0].dispatchEvent(source, Lifecycle.Event.ON_STOP);
        // For upward events the callback sees the old state (INITIALIZED, then CREATED), while
        // ON_STOP sees the already lowered CREATED. So the state is raised after the callback but
        // lowered before it.
        assertEquals(List.of(Lifecycle.State.INITIALIZED, Lifecycle.State.CREATED, Lifecycle.State.CREATED), during);
        assertEquals(Lifecycle.State.CREATED, holder[0].mState);

        // A generated adapter wins over MyApplication's own @OnLifecycleEvent method; subclasses
        // inherit it.
        assertEquals(2, Lifecycling.getObserverConstructorType(MyApplication.class));
        // The type chosen for MyApplication is cached.
        assertEquals(2, Lifecycling.sCallbackCache.get(MyApplication.class));
        assertEquals(2, Lifecycling.getObserverConstructorType(SubApp.class));
        // SubApp gets exactly one adapter, the one it inherits.
        assertEquals(1, ((List<?>) Lifecycling.sClassToAdapters.get(SubApp.class)).size());
        // The application's own entry in the process registry wraps a
        // SingleGeneratedAdapterObserver.
        ObserverWithState appHolder = ProcessLifecycleRegistry.get(RuntimeEnvironment.getApplication()).observers.get(0);
        assertTrue(appHolder.mLifecycleObserver instanceof SingleGeneratedAdapterObserver);

        // Annotated, anonymous and plain observers all get type 1, and the result for Plain is
        // cached.
        assertEquals(1, Lifecycling.getObserverConstructorType(Annotated.class));
        assertEquals(1, Lifecycling.getObserverConstructorType(new LifecycleObserver() { }.getClass()));
        assertEquals(1, Lifecycling.getObserverConstructorType(Plain.class));
        assertEquals(1, Lifecycling.sCallbackCache.get(Plain.class));
        Annotated annotated = new Annotated();
        // Dispatching ON_START from CREATED calls the annotated method exactly once.
        new ObserverWithState(annotated, Lifecycle.State.CREATED).dispatchEvent(source, Lifecycle.Event.ON_START);
        assertEquals(List.of("started"), annotated.seen);
    }
}
