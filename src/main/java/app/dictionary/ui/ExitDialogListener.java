/*
 * Handles a dialog button by an action code fixed at construction: 0 ends the app, and any other
 * value only dismisses the dialog.
 */
package app.dictionary.ui;

import android.content.DialogInterface;
import android.view.View;

import welrario.Medicine.dictionary.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            // Cancels the dialog, sends the task to the back and finishes the activity, then ends
            // the process with killProcess and System.exit.
            case 0:
                dialogInterface.cancel();
                activity.moveTaskToBack(true);
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;

            // Any non-zero action sets the bottom ad container back to VISIBLE and dismisses the
            // dialog, leaving the app running.
            default:
                activity.bottomAdContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                break;
        }
    }
}
