// Stand-in for the ad network's logger.
package adlog;

import android.util.Log;

/**
 * Logs through android.util.Log, tag "Ads".
 */
public final class AdLogger {

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
