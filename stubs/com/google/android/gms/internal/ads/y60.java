// Stand-in for an ads SDK component part.
package com.google.android.gms.internal.ads;

public final class y60 {
}
