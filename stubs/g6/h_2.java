// Stand-in for the update-info request (Play Core app update).
package g6;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateService;
import appupdate.StoreState;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Asks the store for the package's update info and completes the result task with it. */
public final class h_2 implements Runnable {
    public final AppUpdateService service;
    public final TaskCompletionSource source;
    public final String packageName;
    public final TaskCompletionSource result;

    public h_2(AppUpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource result) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.result = result;
    }

    @Override
    public void run() {
        PendingIntent updateIntent = null;
        if (StoreState.hasUpdateIntent) {
            Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            updateIntent = PendingIntent.getActivity(service.context, 0, storePage, PendingIntent.FLAG_IMMUTABLE);
        }
        // The task always succeeds here with the fixed StoreState values; the public library asks
        // the Play Store and can fail it with an install error.
        result.trySetResult(new AppUpdateInfo(StoreState.updateAvailability, StoreState.installStatus, updateIntent));
    }
}
