package app.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The rate dialog's buttons: 0 rate now (opens the store page and stops asking), 1 later (asks
 * again after the remind interval), 2 no (stops asking). The answers are kept in the preferences
 * MainActivity reads when it decides to ask.
 */
public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public static final String PREF_FILE = "android_rate_pref_file";

    public final Activity activity;
    public final int which;
    public final Object unused;

    public RateDialogClickListener(Activity activity, int which, Object unused) {
        this.activity = activity;
        this.which = which;
        this.unused = unused;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREF_FILE, Activity.MODE_PRIVATE).edit();
        switch (which) {
            case 0:
                String packageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                editor.putBoolean("android_rate_is_agree_show_dialog", false);
                break;
            case 1:
                editor.putLong("android_rate_remind_interval", System.currentTimeMillis());
                break;
            default:
                editor.putBoolean("android_rate_is_agree_show_dialog", false);
                break;
        }
        editor.apply();
    }
}
