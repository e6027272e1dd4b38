// Stand-in for the support library's layout-direction helper (ViewCompat).
package n0;

import android.view.View;

public final class ViewLayoutApi {
    private ViewLayoutApi() {
    }

    /** 0 left to right, 1 right to left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
