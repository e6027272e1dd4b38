// Stand-in for the menu a menu callback receives (AppCompat's MenuBuilder): wraps a framework Menu.
package k;

import android.view.Menu;

public class ActionMenu {
    public final Menu menu;

    public ActionMenu(Menu menu) {
        this.menu = menu;
    }
}
