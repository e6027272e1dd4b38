// Stand-in for the drawer toggle's toolbar delegate (AppCompat's ActionBarDrawerToggle toolbar delegate).
package g;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public class c_2 {
    private final Toolbar toolbar;

    public c_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Whether the navigation button can show; a toolbar shows it whenever it has an icon, which b sets. */
    public boolean f() {
        return true;
    }

    /** Sets the toolbar's navigation icon and its content description (0 for none). */
    public void b(Drawable icon, int contentDescriptionRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescriptionRes);
    }
}
