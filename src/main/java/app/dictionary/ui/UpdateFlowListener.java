/*
 * Handles two task results for MainActivity. onSuccess reads an AppUpdateInfo and either launches
 * its update intent once or, for install status 11, shows the activity's new-app dialog.
 * onComplete takes a successful ConfirmationResult and, unless confirmation may be skipped, opens
 * PlayCoreDialogWrapperActivity and waits on a completion source fed through a ResultReceiver.
 */
package app.dictionary.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;

import welrario.Medicine.dictionary.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateOptions;
import review.ConfirmationResult;
import review.DialogManager;
import review.ResultReceiver;
import review.UpdateDialogResult;

public final class UpdateFlowListener implements OnSuccessListener, OnCompleteListener {
    public final MainActivity activity;

    public UpdateFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object appUpdateInfo) {
        AppUpdateInfo info = (AppUpdateInfo) appUpdateInfo;
        // Requires availability code 2 and a pending intent for the default options; otherwise
        // only install status 11 is checked.
        if (info.updateAvailability == 2 && info.getPendingIntent(AppUpdateOptions.defaultOptions()) != null) {
            try {
                AppUpdateOptions options = AppUpdateOptions.defaultOptions();
                // The update intent may only be started once
                if (info.getPendingIntent(options) != null && !info.isUpdateIntentUsed) {
                    // The flag is set before the start call, so an intent that throws
                    // SendIntentException is not retried through this info object. The result
                    // returns to the activity under request code 123.
                    info.isUpdateIntentUsed = true;
                    activity.startIntentSenderForResult(info.getPendingIntent(options).getIntentSender(), 123, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.installStatus == 11) {
            activity.showNewAppDialog();
        }
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task is ignored: no dialog opens and no listener is attached.
        if (task.isSuccessful()) {
            UpdateDialogResult result = (UpdateDialogResult) task.getResult();
            DialogManager dialogManager = activity.reviewManager;
            ConfirmationResult confirmResult = (ConfirmationResult) result;
            Task finalTask;
            if (confirmResult.skipConfirmation) {
                finalTask = Tasks.forResult(null);
            } else {
                Intent launchIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                launchIntent.putExtra("confirmation_intent", confirmResult.confirmationIntent);
                // window_flags carries the decor view's current system UI visibility, and
                // result_receiver posts to dialogManager's handler to complete the source.
                launchIntent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                ResultReceiver receiver = new ResultReceiver((Handler) dialogManager.handler, completionSource);
                launchIntent.putExtra("result_receiver", receiver);
                activity.startActivity(launchIntent);
                finalTask = completionSource.getTask();
            }
            // Either path attaches MultiCaseCallback variant 0, whose onComplete does nothing.
            finalTask.addOnCompleteListener(new MultiCaseCallback(0));
        }
    }
}
