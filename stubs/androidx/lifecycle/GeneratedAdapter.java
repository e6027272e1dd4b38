// Stand-in for the lifecycle library's interface of the adapters its annotation processor generates (GeneratedAdapter).
package androidx.lifecycle;

import java.util.Set;

public interface GeneratedAdapter {
    /**
     * Calls the observer's methods for the event. onAny selects the ON_ANY methods. called, when
     * not null, holds the methods already called for this event, so each is called once.
     */
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, Set<String> called);
}
