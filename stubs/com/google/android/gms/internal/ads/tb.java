// Stand-in for the player's media item details.
package com.google.android.gms.internal.ads;

public final class tb {
}
