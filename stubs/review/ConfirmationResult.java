// Stand-in for the review info with its confirmation intent (Play Core review).
package review;

import android.app.PendingIntent;

/** A review request's result: the intent that asks the user, unless confirmation is skipped. */
public final class ConfirmationResult extends UpdateDialogResult {
    public final PendingIntent confirmationIntent;
    public final boolean skipConfirmation;

    public ConfirmationResult(PendingIntent confirmationIntent, boolean skipConfirmation) {
        this.confirmationIntent = confirmationIntent;
        this.skipConfirmation = skipConfirmation;
    }
}
