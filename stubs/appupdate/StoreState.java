// Stand-in for the store's view of this app's update (Play Core app update); only tests set it.
package appupdate;

/** What the store reports about an update. By default no update is available. */
public final class StoreState {
    /** 1 not available, 2 available, 3 in progress. */
    public static int updateAvailability = 1;
    /** 0 unknown, 2 downloading, 11 downloaded, and so on. */
    public static int installStatus = 0;
    /** Whether the store offers an intent that starts the update. */
    public static boolean hasUpdateIntent = false;

    public static void set(int availability, int status, boolean updateIntent) {
        updateAvailability = availability;
        installStatus = status;
        hasUpdateIntent = updateIntent;
    }

    public static void reset() {
        set(1, 0, false);
    }
}
