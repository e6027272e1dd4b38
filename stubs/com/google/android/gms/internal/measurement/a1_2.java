// Stand-in for the analytics task that logs one event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Logs the named event with its parameters through the engine's event logger. */
public final class a1_2 implements Runnable {
    public final g1_2 engine;
    /** Where the event comes from; null means the app. */
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public a1_2(g1_2 engine, String origin, String name, Bundle params, boolean flag) {
        this.engine = engine;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        engine.eventLogger.logEvent(name, params);
    }
}
