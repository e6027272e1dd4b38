package app.ui.nav;

/** The measurement service's shared parts: its logger. */
public final class MeasurementHost {
    public final MeasurementLogger logger = new MeasurementLogger();

    /** Throws when the logger was not created yet. */
    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
