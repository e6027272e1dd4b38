package app.ui.nav;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Measurement state for the app: its host, its scheduler and the names of the events logged. */
public final class MeasurementContext {
    public final MeasurementHost host;
    public final List<String> loggedEvents = new CopyOnWriteArrayList<>();
    private final Scheduler scheduler = new Scheduler();

    public MeasurementContext(MeasurementHost host) {
        this.host = host;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    /** Runs measurement tasks. */
    public static final class Scheduler {
        /** Runs the task at once on the calling thread. */
        public void runOnWorker(Runnable task) {
            task.run();
        }
    }
}
