// Stand-in for the app's activity base (AppCompat's activity): a framework Activity with a Toolbar as its top bar.
package appcompat;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class DictionaryActivity extends Activity {

    /** Makes the toolbar this activity's action bar. */
    public void setTopBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by setTopBar, or null when there is none. */
    public TopBar getTopBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new TopBar(this, actionBar);
    }

    /** The activity's action bar, as the screens use it. */
    public static final class TopBar {
        private final Activity activity;
        private final ActionBar actionBar;

        TopBar(Activity activity, ActionBar actionBar) {
            this.activity = activity;
            this.actionBar = actionBar;
        }

        /** Shows or hides the home (up) button; a tap on it reaches onOptionsItemSelected as android.R.id.home. */
        public void setHomeEnabled(boolean enabled) {
            actionBar.setHomeButtonEnabled(enabled);
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        /** Rebuilds the bar's menu. */
        public void refresh() {
            activity.invalidateOptionsMenu();
        }
    }
}
