// Stand-in for an ads SDK component part.
package com.google.android.gms.internal.ads;

public final class b70 {
}
