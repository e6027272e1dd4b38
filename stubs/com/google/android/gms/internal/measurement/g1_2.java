// Stand-in for the analytics measurement engine that runs event tasks.
package com.google.android.gms.internal.measurement;

import app.ui.nav.MeasurementContext;
import app.ui.nav.MeasurementHost;
import app.ui.nav.TaggedHolder;

/**
 * Events are logged through {@link #eventLogger}, a TaggedHolder whose payload is
 * {@link #context}; the names of logged events end up in {@code context.loggedEvents}.
 */
public final class g1_2 {
    public final MeasurementContext context = new MeasurementContext(new MeasurementHost());
    public final TaggedHolder eventLogger = new TaggedHolder(context, 0);

    /** Runs the event task at once on the calling thread. */
    public void b(a1_2 task) {
        task.run();
    }
}
