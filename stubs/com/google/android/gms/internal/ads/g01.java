// Stand-in for the player's list of extra entries.
package com.google.android.gms.internal.ads;

public class g01 {
}
