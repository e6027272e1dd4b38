/*
 * Handles a dialog button for MainActivity: action 0 asks the app update service to complete the
 * update for this app's package. Every action makes the bottom ad container visible and cancels
 * the dialog.
 */
package app.dictionary.ui;

import android.content.DialogInterface;
import android.view.View;

import welrario.Medicine.dictionary.MainActivity;

import com.google.android.gms.tasks.TaskCompletionSource;

import appupdate.AppUpdateService;
import appupdate.InstallStateCallback;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public UpdateDialogListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                activity.bottomAdContainer.setVisibility(View.VISIBLE);
                // With no appUpdateManager the request is skipped, but the ad container and the
                // dismissal still happen.
                if (activity.appUpdateManager != null) {
                    AppUpdateService appUpdateManagerPriv = activity.appUpdateManager.updateService;
                    String packageName = activity.appUpdateManager.context.getPackageName();

                    // A null connector only triggers the static onServiceUnavailable handler and
                    // queues nothing.
                    if (appUpdateManagerPriv.connector == null) {
                        AppUpdateService.onServiceUnavailable();
                    } else {
                        AppUpdateService.logger.info("completeUpdate(%s)", new Object[]{packageName});
                        final TaskCompletionSource completionSource = new TaskCompletionSource();
                        // The same completion source is passed to InstallStateCallback twice and
                        // again to execute. The task from getTask is not kept, so the click
                        // returns without waiting for the outcome.
                        appUpdateManagerPriv.connector.execute(new InstallStateCallback(appUpdateManagerPriv, completionSource, completionSource, packageName), completionSource);
                        completionSource.getTask();
                    }
                }
                dialogInterface.cancel();
                break;

            default:
                activity.bottomAdContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                break;
        }
    }
}
