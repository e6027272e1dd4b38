// Stand-in for an ads SDK value source that answers at once.
package com.google.android.gms.internal.ads;

public interface dw0 {

    Object zza();
}
