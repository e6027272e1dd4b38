/*
 * Mutable settings the rate dialog reads: neutral button visibility, cancelability, and string
 * resource ids for the title and the three buttons.
 */
package app.rate;

import welrario.Medicine.dictionary.R;

public final class RateDialogConfig {
    public boolean enabled = true;
    public boolean cancelable = false;
    public int titleRes = R.string.rate_dialog_title;
    public int okRes    = R.string.rate_dialog_ok;
    public int cancelRes = R.string.rate_dialog_cancel;
    public int noRes    = R.string.rate_dialog_no;
}
