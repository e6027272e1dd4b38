// Stand-in for an ads SDK parent component.
package com.google.android.gms.internal.ads;

public final class ki0 {
}
