// Stand-in for an ads SDK builder part.
package com.google.android.gms.internal.ads;

public final class r40 {
}
