// Stand-in for the drawer toggle (AppCompat's ActionBarDrawerToggle): the toolbar's navigation button opens and closes the start drawer.
package g;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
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
        c = new Indicator(activity.getResources().getDisplayMetrics().density);
        d = 0;
        e = 0;
        toolbar.setNavigationOnClickListener(view -> toggle());
    }

    /** Sets how far the drawer is open, 0 to 1; the indicator turns with it. */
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

    /** Three white bars, turned a half turn as the drawer opens (the level). */
    private static final class Indicator extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        Indicator(float density) {
            size = Math.round(24 * density);
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect box = getBounds();
            float bar = box.height() / 12f;
            canvas.save();
            canvas.rotate(180f * getLevel() / 10000f, box.exactCenterX(), box.exactCenterY());
            for (int row = 0; row < 3; row++) {
                float top = box.top + box.height() * (0.25f + 0.25f * row) - bar / 2;
                canvas.drawRect(box.left + box.width() / 6f, top, box.right - box.width() / 6f, top + bar, paint);
            }
            canvas.restore();
        }

        @Override
        protected boolean onLevelChange(int level) {
            invalidateSelf();
            return true;
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
