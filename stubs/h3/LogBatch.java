// Stand-in for the transport library's batch of log events.
package h3;

import java.util.ArrayList;
import java.util.List;

/** A batch of events from one source. */
public final class LogBatch {
    public String source;
    public List<Event> events = new ArrayList<>();

    /** One logged event: its name and the time it happened, in milliseconds. */
    public static final class Event {
        public String name;
        public long timeMs;
    }
}
