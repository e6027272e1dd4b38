// Stand-in for the menu callback (AppCompat's MenuBuilder.Callback).
package k;

import android.view.MenuItem;

public interface MenuCallback {
    /** An item of the menu was chosen; true when it was handled. */
    boolean onNavigationItemSelected(ActionMenu menu, MenuItem item);

    void onMenuClosed(ActionMenu menu);
}
