package app.ui.nav;

import android.util.Log;

/** Measurement messages, written to the Android log. */
public final class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);

    /** Writes messages at one log priority. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String name, String message) {
            Log.println(priority, "Measurement", message + ": " + name);
        }
    }
}
