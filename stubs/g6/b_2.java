// Stand-in for the update library's component holder (Play Core app update).
package g6;

import androidx.appcompat.widget.f4_2;

/** The one update component of the process; callers create it under a lock on this class. */
public final class b_2 {
    public static f4_2 a;
}
