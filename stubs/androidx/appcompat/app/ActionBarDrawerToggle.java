// Stand-in for the drawer toggle (AppCompat's ActionBarDrawerToggle): the toolbar's navigation button opens and closes the start drawer.
package androidx.appcompat.app;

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

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** Puts the indicator on the toolbar. */
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The indicator shown as the navigation icon. */
    public final Drawable mSlider;
    /** Content description of the button while the drawer is closed, and while it is open (0: none). */
    public final int mOpenDrawerContentDescRes, mCloseDrawerContentDescRes;
    /** Set once the warning about a hidden navigation button was logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        // Placeholder art: the word Menu on a plain white shape.
        float dp = activity.getResources().getDisplayMetrics().density;
        Bitmap indicator = Bitmap.createBitmap(Math.round(40 * dp), Math.round(24 * dp), Bitmap.Config.ARGB_8888);
        indicator.eraseColor(0xFFFFFFFF);
        Paint word = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        word.setColor(0xFF1565C0);
        word.setTextSize(12 * dp);
        word.setTextAlign(Paint.Align.CENTER);
        new Canvas(indicator).drawText("Menu", 20 * dp, 16 * dp, word);
        mSlider = new BitmapDrawable(activity.getResources(), indicator);
        mOpenDrawerContentDescRes = 0;
        mCloseDrawerContentDescRes = 0;
        toolbar.setNavigationOnClickListener(view -> toggle());
    }

    /** Sets how far the drawer is open, 0 to 1, as the indicator's level. */
    public void setPosition(float position) {
        mSlider.setLevel(Math.round(Math.max(0f, Math.min(1f, position)) * 10000));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    private void toggle() {
        View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.isDrawerOpen(drawer)) {
            mDrawerLayout.closeDrawer(drawer);
        } else {
            mDrawerLayout.openDrawer(drawer);
        }
    }

    /** The toggle's toolbar delegate. */
    public static class Delegate {
        private final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button can show; a toolbar shows it whenever it has an icon, which setActionBarUpIndicator sets. */
        public boolean isNavigationVisible() {
            return true;
        }

        /** Sets the toolbar's navigation icon and its content description (0 for none). */
        public void setActionBarUpIndicator(Drawable icon, int contentDescriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }
    }
}
