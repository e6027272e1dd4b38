// Stand-in for the drawer toggle (AppCompat's ActionBarDrawerToggle): the toolbar's navigation button opens and closes the start drawer.
package g;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
        // Placeholder art: the word Menu on a plain white shape.
        float dp = activity.getResources().getDisplayMetrics().density;
        Bitmap indicator = Bitmap.createBitmap(Math.round(40 * dp), Math.round(24 * dp), Bitmap.Config.ARGB_8888);
        indicator.eraseColor(0xFFFFFFFF);
        Paint word = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        word.setColor(0xFF1565C0);
        word.setTextSize(12 * dp);
        word.setTextAlign(Paint.Align.CENTER);
        new Canvas(indicator).drawText("Menu", 20 * dp, 16 * dp, word);
        c = new BitmapDrawable(activity.getResources(), indicator);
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
