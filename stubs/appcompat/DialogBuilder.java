// Stand-in for the alert dialog builder (AppCompat's AlertDialog.Builder): fills params, builds a framework AlertDialog.
package appcompat;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /** Builds the dialog from params; a button is added only when its text is set. */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (params.title != null) {
            builder.setTitle(params.title);
        }
        if (params.message != null) {
            builder.setMessage(params.message);
        }
        if (params.iconId != 0) {
            builder.setIcon(params.iconId);
        }
        if (params.view != null) {
            builder.setView(params.view);
        }
        builder.setCancelable(params.cancelable);
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.neutralButtonText != null) {
            builder.setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.create();
    }
}
