// Stand-in for an ads SDK value provider with two calls.
package com.google.android.gms.internal.ads;

public interface wv0 {

    /** The first call (run by aw0 kind 0). */
    Object zza() throws Exception;

    /** The second call (run by aw0 kind 1). */
    Object zzb() throws Exception;
}
