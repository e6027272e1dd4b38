// Stand-in for the app update service's logger (Play Core app update).
package appupdate;

import android.util.Log;

import java.util.Locale;

/** Writes formatted messages to the log under its tag. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void info(String fmt, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", tag + " : " + String.format(Locale.US, fmt, args));
        }
    }
}
