package app.ui.nav;

import android.os.Bundle;

/** Logs an analytics event by name, with its parameters. */
public interface EventLogger {
    void logEvent(String eventName, Bundle bundle);
}
