// Stand-in for the review service client (Play Core review).
package k6;

import android.content.Context;

import data.DbHelper;

/** The review client of a package; the store is installed, so it always has a service manager. */
public final class f {
    public static final DbHelper c = new DbHelper("ReviewService", 0);

    public final l6.i_2 a;
    /** The package the review is for. */
    public final String b;

    public f(Context context) {
        this.a = new l6.i_2(context);
        this.b = context.getPackageName();
    }
}
