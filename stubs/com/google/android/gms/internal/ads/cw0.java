// Stand-in for an ads SDK secondary value source.
package com.google.android.gms.internal.ads;

public final class cw0 {
}
