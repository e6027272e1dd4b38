// Stand-in for the support library's swipe-dismiss command on a view.
package o0;

import android.view.View;

public interface ViewCommand {
    boolean canSwipeDismiss(View view);
}
