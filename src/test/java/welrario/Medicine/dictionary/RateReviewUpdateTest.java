/*
 * Tests the rate-dialog, in-app review and in-app update paths that a MainActivity start sets off,
 * driving them through stored preferences and a static store state. Each test seeds state, calls
 * start() to build and resume the activity and drain the main looper, then checks which dialog,
 * started intent, intent-sender request or toast came out. Static singletons are cleared before
 * and after every test, so no dialog manager or update manager leaks from one test into the next.
 * Timings are written as millisecond offsets from the current time, built from DAY.
 */
package welrario.Medicine.dictionary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.rate.RateDialogManager;
import appupdate.StoreState;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The rate dialog, the in-app review and the in-app update, from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class RateReviewUpdateTest {
    /**
     * Milliseconds in a day: 24 × 3,600,000 = 86,400,000; the long literal keeps the product from
     * overflowing int.
     */
    private static final long DAY = 24 * 3600_000L;
    private SharedPreferences rate;

    /**
     * Runs both before and after each test, so static state a test leaves behind cannot reach the
     * next one. The rate preferences are fetched again each time so they belong to the current
     * test's application.
     */
    @Before
    @After
    public void reset() {
        StoreState.reset();
        RateDialogManager.instance = null;
        g6.b_2.a = null;
        rate = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. Idling the
     * main looper afterwards runs the work the start posted, so dialogs and flows exist before any
     * assertion.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * A dialog that was shown earlier and then dismissed reads as null here, so assertNull checks
     * that nothing is on screen right now.
     */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Stores the launch count, an install date installAgo before now, and the time "later" was
     * pressed laterAgo before now. A negative laterAgo stores 0, meaning never pressed. For
     * example, setRate(9, 4 * DAY, 2 * DAY) means nine launches, installed four days ago, "later"
     * two days ago.
     */
    private void setRate(int launches, long installAgo, long laterAgo) {
        long now = new Date().getTime();
        rate.edit().putInt("android_rate_launch_times", launches).putLong("android_rate_install_date", now - installAgo)
                .putLong("android_rate_remind_interval", laterAgo < 0 ? 0 : now - laterAgo).commit();
    }

    @Test
    public void rateDialogOnFifthStartAfterThreeDaysOpensStorePage() {
        // Four stored launches make this start the fifth, and an install three days and one minute
        // ago clears a three-day wait by one minute.
        setRate(4, 3 * DAY + 60_000, -1);
        MainActivity main = start().get();
        AlertDialog dialog = shownDialog();
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a market URI for the app's own package.
        assertEquals("market://details?id=welrario.Medicine.dictionary", shadowOf(main).getNextStartedActivity().getDataString());
        // The flag defaults to true here, so reading false proves the agree press wrote it.
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        // Counts and ages well past every threshold still show nothing once the flag is off.
        setRate(9, 9 * DAY, -1);
        start();
        assertNull(shownDialog());
    }

    @Test
    public void rateDialogWaitsForLaunchesDaysAndLaterAndStopsOnNo() {
        setRate(3, 4 * DAY, -1);                  // fourth start
        start();
        assertNull(shownDialog());
        setRate(9, 2 * DAY, -1);                  // installed two days ago
        start();
        assertNull(shownDialog());
        setRate(9, 4 * DAY, 23 * 3600_000L);      // "later" under a day ago
        start();
        assertNull(shownDialog());
        // Twenty-five hours since "later" passes the one-day wait that twenty-three hours did not.
        setRate(9, 4 * DAY, 25 * 3600_000L);
        start();
        shownDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The neutral button stores the current time as the new "later" time, checked to within a
        // minute.
        assertTrue(Math.abs(new Date().getTime() - rate.getLong("android_rate_remind_interval", 0)) < 60_000);
        // That fresh "later" time is under a day old, so this start shows no dialog.
        start();
        assertNull(shownDialog());
        // Moving "later" two days back brings the dialog back; the negative button then turns the
        // flag off for good.
        setRate(9, 4 * DAY, 2 * DAY);
        start();
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
        setRate(9, 4 * DAY, 2 * DAY);
        MainActivity main = start().get();
        assertNull(shownDialog());
        main.findViewById(R.id.nav_rate_app).performClick();     // the drawer asks anyway
        assertEquals("Rate this app", shadowOf(shownDialog()).getTitle().toString());
    }

    @Test
    public void reviewOnEighthStartOpensConfirmationAndCompletesOnReport() {
        // A stored launch_count of 7 makes this start the eighth counted launch in the review
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("appreview", 0).edit().putLong("launch_count", 7).commit();
        MainActivity main = start().get();
        // The review flow appears as a start of PlayCoreDialogWrapperActivity that carries a
        // confirmation PendingIntent and a result receiver.
        Intent wrapper = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), wrapper.getComponent().getClassName());
        assertNotNull(wrapper.<PendingIntent>getParcelableExtra("confirmation_intent"));
        review.ResultReceiver receiver = wrapper.getParcelableExtra("result_receiver");
        // The receiver's source task stays incomplete until a result is sent back through the
        // receiver.
        assertFalse(receiver.source.getTask().isComplete());
        receiver.send(Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receiver.source.getTask().isComplete());
    }

    @Test
    public void reviewAfterTwoDaysOnlyWhenTimeHasPassed() {
        SharedPreferences review = RuntimeEnvironment.getApplication().getSharedPreferences("appreview", 0);
        // The first start starts nothing, but it records a launch count of 1 and a first-launch
        // date.
        MainActivity first = start().get();
        assertNull(shadowOf(first).getNextStartedActivity());
        assertEquals(1, review.getLong("launch_count", 0));
        // Shifts the stored first-launch date back by two days minus one minute.
        long firstLaunch = review.getLong("date_firstlaunch", 0) - 2 * DAY + 60_000;
        review.edit().putLong("date_firstlaunch", firstLaunch).commit();    // a minute short of two days
        assertNull(shadowOf(start().get()).getNextStartedActivity());
        // Two more minutes back puts the first launch one minute past two days, so the third start
        // shows the review.
        firstLaunch -= 120_000;
        review.edit().putLong("date_firstlaunch", firstLaunch).commit();
        Intent wrapper = shadowOf(start().get()).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), wrapper.getComponent().getClassName());
        // Starting the flow leaves the first-launch date unchanged, and the count reaches 3 after
        // three starts.
        assertEquals(firstLaunch, review.getLong("date_firstlaunch", 0));
        assertEquals(3, review.getLong("launch_count", 0));
    }

    @Test
    public void availableUpdateStartsFlowAndItsResultsShowToasts() {
        // With this store state, start launches the update flow as an intent-sender request with
        // request code 123.
        StoreState.set(2, 0, true);
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        IntentSenderRequest flow = shadowOf(main).getLastIntentSenderRequest();
        assertEquals(123, flow.requestCode);
        // The activity's update listener is registered while it runs.
        assertTrue(main.appUpdateManager.b.listeners.contains(main.updateListener));

        // Cancel and OK only show toasts; the idle after OK starts no new request, so the last
        // request is still the same object.
        main.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update cancelled", ShadowToast.getTextOfLatestToast());
        main.onActivityResult(123, Activity.RESULT_OK, null);
        assertEquals("Update successful", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(flow, shadowOf(main).getLastIntentSenderRequest());
        // Any other result code shows the failure toast, and once the looper is idled the flow is
        // requested again with the same code.
        main.onActivityResult(123, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update failed", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(flow, shadowOf(main).getLastIntentSenderRequest());   // asked again
        assertEquals(123, shadowOf(main).getLastIntentSenderRequest().requestCode);

        // Stopping removes the listener and restarting adds it back.
        controller.pause().stop();
        assertFalse(main.appUpdateManager.b.listeners.contains(main.updateListener));
        controller.restart();                                               // back from the background
        assertTrue(main.appUpdateManager.b.listeners.contains(main.updateListener));
        controller.stop();
        // The first activity is already stopped and its listener removed, so an empty list after
        // destroying the second shows that the second one's listener was removed too.
        ActivityController<MainActivity> second = start();
        assertSame(main.appUpdateManager, second.get().appUpdateManager);   // one manager per process
        second.destroy();
        assertTrue(main.appUpdateManager.b.listeners.isEmpty());
    }

    @Test
    public void sameUpdateInfoStartsTheFlowOnce() throws Exception {
        MainActivity main = start().get();
        // FLAG_IMMUTABLE is given because newer Android versions reject a PendingIntent that
        // declares no mutability flag.
        PendingIntent intent = PendingIntent.getActivity(main, 0, new Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE);
        appupdate.AppUpdateInfo info = new appupdate.AppUpdateInfo(2, 0, intent);
        app.dictionary.ui.UpdateFlowListener listener = new app.dictionary.ui.UpdateFlowListener(main);
        // Feeding the same info object twice yields only one intent-sender request.
        listener.onSuccess(info);
        IntentSenderRequest flow = shadowOf(main).getLastIntentSenderRequest();
        listener.onSuccess(info);
        assertSame(flow, shadowOf(main).getLastIntentSenderRequest());
    }

    @Test
    public void downloadedUpdateDialogInstallsOrDismissesAndRestoresBanner() throws Exception {
        // With this store state, start shows the downloaded-update dialog.
        StoreState.set(1, 11, false);
        MainActivity main = start().get();
        AlertDialog dialog = shownDialog();
        assertEquals("A new version has been downloaded", shadowOf(dialog).getTitle().toString());
        // The bottom ad container stays hidden while the dialog is up, and the dialog's frame
        // holds a native ad view.
        assertEquals(View.GONE, main.bottomAdContainer.getVisibility());
        ViewGroup frame = dialog.findViewById(R.id.native_ad_frame);
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, main.bottomAdContainer.getVisibility());
        // Pressing install dismisses the dialog, brings the banner back and leaves two matching
        // PlayCore log lines.
        assertEquals(2, installLogs());

        main = start().get();
        dialog = shownDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, main.bottomAdContainer.getVisibility());
        // The count is cumulative within the test, so still 2 means dismissing logged no install
        // line.
        assertEquals(2, installLogs());

        main = start().get();
        // With the update service's connector field set to null, pressing install adds no install
        // log line, yet the banner still comes back.
        ReflectionHelpers.setField(main.appUpdateManager.updateService, "connector", null);
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.bottomAdContainer.getVisibility());
        assertEquals(2, installLogs());
    }

    /**
     * Counts the PlayCore log lines from the whole test so far that mention completeUpdate or
     * installing.
     */
    private static long installLogs() {
        return ShadowLog.getLogsForTag("PlayCore").stream()
                .filter(log -> log.msg.contains("completeUpdate") || log.msg.contains("installing")).count();
    }
}
