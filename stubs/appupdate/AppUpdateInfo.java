// Stand-in for the app update info (Play Core app update).
package appupdate;

import android.app.PendingIntent;

/** The store's answer about an update for a package. */
public final class AppUpdateInfo {
    public int updateAvailability;
    public int installStatus;
    public boolean isUpdateIntentUsed;
    public final PendingIntent updateIntent;

    public AppUpdateInfo(int updateAvailability, int installStatus, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }

    /** The intent that starts the update, or null when the store offers none. */
    public PendingIntent getPendingIntent(AppUpdateOptions options) {
        return options == null ? null : updateIntent;
    }
}
