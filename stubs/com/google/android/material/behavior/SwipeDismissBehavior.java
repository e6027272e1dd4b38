// Stand-in for the material library's swipe-to-dismiss behavior.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = 2;
    /** Told when a view has been dismissed; may be null. */
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** A view can be swiped away while it is visible. */
    public boolean canSwipeDismissView(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
