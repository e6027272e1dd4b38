// Stand-in for the drawer toggle (AppCompat's ActionBarDrawerToggle): the toolbar's navigation button opens and closes the start drawer.
package g;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class f implements DrawerLayout.DrawerListener {
    /** Puts the indicator on the toolbar. */
    public final c_2 a;
    public final DrawerLayout b;
    /** The indicator shown as the navigation icon. */
    public final Drawable c;
    /** Content description of the button while the drawer is closed, and while it is open (0: none). */
    public final int d, e;
    /** Set once the warning about a hidden navigation button was logged. */
    public boolean f;

    public f(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new c_2(toolbar);
        b = drawerLayout;
        // A plain white square as the indicator: placeholder art.
        GradientDrawable indicator = new GradientDrawable();
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        indicator.setColor(0xFFFFFFFF);
        indicator.setSize(size, size);
        c = indicator;
        d = 0;
        e = 0;
        toolbar.setNavigationOnClickListener(view -> toggle());
    }

    /** Sets how far the drawer is open, 0 to 1, as the indicator's level. */
    public void a(float position) {
        c.setLevel(Math.round(Math.max(0f, Math.min(1f, position)) * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a(1f);
        a.b(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        a(0f);
        a.b(c, d);
    }

    private void toggle() {
        View drawer = b.e(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.n(drawer)) {
            b.closeDrawer(drawer);
        } else {
            b.openDrawer(drawer);
        }
    }
}
