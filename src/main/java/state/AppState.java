package state;

/**
 * Values the screens share while the app runs.
 */
public final class AppState {
    /** A word chosen in History or Favourites, shown by MainActivity on its next resume. */
    public static String pendingWord;
    public static boolean hasPendingWord;
    /** The word MainActivity shows now. */
    public static String currentWord;
    /** The text size from Settings. */
    public static int fontSize = 12;
    /**
     * MainActivity.advanceAdCounter's counter. Starting at 2, the first interstitial shows on the
     * seventh action, like every later one.
     */
    public static int adCounter = 2;
}
