// Stand-in for the app update options (Play Core app update).
package appupdate;

/** Options for starting an update flow. */
public final class AppUpdateOptions {
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions();
    }
}
