// Stand-in for the ad network's mediation adapter creator (the stand-in has no adapters).
package com.google.android.gms.internal.ads;

public final class bq {
}
