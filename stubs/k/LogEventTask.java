// Stand-in for the analytics worker task that logs one event.
package k;

import android.os.Bundle;
import android.util.Log;

import app.ui.nav.MeasurementContext;
import app.ui.nav.TaggedHolder;

/** Writes the event to the Android log and records its name in the holder's MeasurementContext. */
public final class LogEventTask implements Runnable {
    public final TaggedHolder holder;
    public final String name;
    public final Bundle params;

    public LogEventTask(TaggedHolder holder, String name, Bundle params) {
        this.holder = holder;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        MeasurementContext context = (MeasurementContext) holder.payload;
        Log.i("Measurement", "Logging event: " + name + " " + params);
        context.loggedEvents.add(name);
    }
}
