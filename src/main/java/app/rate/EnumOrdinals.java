package app.rate;

/**
 * Maps a channel's negotiation type value to the ordinal of its kind: TLS (1) is 0, PLAINTEXT (2)
 * is 1, PLAINTEXT_UPGRADE (3) is 2. A value of no known kind is -1.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int negotiationType) {
        switch (negotiationType) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            default: return -1;
        }
    }
}
