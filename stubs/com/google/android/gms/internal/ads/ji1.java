// Stand-in for the channel library's helper that names a negotiation type.
package com.google.android.gms.internal.ads;

public final class ji1 {
    private ji1() {
    }

    /** Names a negotiation type value: 1 TLS, 2 PLAINTEXT, 3 PLAINTEXT_UPGRADE, else "null". */
    public static String v(int negotiationType) {
        switch (negotiationType) {
            case 1: return "TLS";
            case 2: return "PLAINTEXT";
            case 3: return "PLAINTEXT_UPGRADE";
            default: return "null";
        }
    }
}
