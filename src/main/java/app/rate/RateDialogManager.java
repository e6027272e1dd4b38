/*
 * Shows a three-button rating prompt for an activity through one lazily created, process-wide
 * manager that owns the config the dialog reads. Callers get the manager through getInstance and
 * then call showRateDialog. Each button gets its own listener, tagged 0 for positive, 1 for
 * neutral and 2 for negative. A static helper checks whether a given number of days has passed
 * since a millisecond timestamp.
 */
package app.rate;

import android.app.Activity;
import android.content.Context;

import welrario.Medicine.dictionary.R;

import appcompat.AlertParams;
import appcompat.DialogBuilder;

import java.util.Date;

public final class RateDialogManager {

    public static RateDialogManager instance;

    public final Context appContext;
    public final RateDialogConfig config = new RateDialogConfig();

    public int promptCount = 10 ;
    public int promptInterval =  10 ;
    public int promptStep = 1 ;

    public RateDialogManager(Context context) {
        // Keeps the application context rather than the one passed in, so the shared instance does
        // not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    public static RateDialogManager getInstance(Context context) {
        // The context passed on the first call creates the instance; contexts passed on later
        // calls are ignored.
        if (instance == null) {
            synchronized (RateDialogManager.class) {
                if (instance == null) {
                    instance = new RateDialogManager(context);
                }
            }
        }
        return instance;
    }

    public final void showRateDialog(Activity activity) {

        // Nothing is shown for an activity that is finishing.
        if (!activity.isFinishing()) {
            DialogBuilder builder = new DialogBuilder(activity);
            RateDialogConfig config = this.config;
            AlertParams params = (AlertParams) builder.params;
            params.message = activity.getString(R.string.rate_dialog_message);
            params.title = activity.getString(config.titleRes);
            params.cancelable = config.cancelable;
            String positive = activity.getString(config.okRes);
            params.positiveButtonText = positive;
            params.positiveButtonListener = new RateDialogClickListener(activity, 0, null);
            // The neutral button is only shown when enabled in the config
            if (config.enabled) {
                String neutral = activity.getString(config.cancelRes);
                params.neutralButtonText = neutral;
                params.neutralButtonListener = new RateDialogClickListener(activity, 1, null);
            }
            String negative = activity.getString(config.noRes);
            params.negativeButtonText = negative;
            params.negativeButtonListener = new RateDialogClickListener(activity, 2, null);
            builder.create().show();
        }
    }

    public static boolean isDaysElapsed(int days, long before) {
        long current = new Date().getTime();
        // The long factors make the day count convert to milliseconds in long arithmetic; for
        // example, days 2 needs at least 172,800,000 ms elapsed. A timestamp in the future gives a
        // negative difference, so the result is false for any non-negative days.
        return (current - before) >= days * 24L * 60L * 60L * 1000L;
    }
}
