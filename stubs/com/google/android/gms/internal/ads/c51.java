// Stand-in for an ads SDK value provider.
package com.google.android.gms.internal.ads;

public final class c51 {
}
