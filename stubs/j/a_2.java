// Stand-in for the update library's context module (Play Core app update).
package j;

import android.content.Context;

/** Holds the context the update component is built from. */
public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
