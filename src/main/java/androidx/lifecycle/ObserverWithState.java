/*
 * Wraps any supported lifecycle observer in a single LifecycleEventObserver and records the state
 * it has reached. The constructor chooses the wrapper from what the observer implements or what
 * Lifecycling reports for its class. dispatchEvent then sends each event through that wrapper and
 * moves mState to the event's target state.
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.List;

public final class ObserverWithState {
    // Observer that receives the lifecycle events.
    public final LifecycleEventObserver mLifecycleObserver;
    // State the observer has been brought to.
    public Lifecycle.State mState;

    public ObserverWithState(LifecycleObserver observer, Lifecycle.State initialState) {
        boolean isEventObserver = observer instanceof LifecycleEventObserver;
        boolean isFullObserver = observer instanceof FullLifecycleObserver;
        // An observer that implements both interfaces is passed twice to one adapter, so both sets
        // of callbacks reach it.
        if (isEventObserver && isFullObserver) {
            this.mLifecycleObserver = new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, (LifecycleEventObserver) observer);
        } else if (isFullObserver) {
            this.mLifecycleObserver = new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, null);
        } else if (isEventObserver) {
            this.mLifecycleObserver = (LifecycleEventObserver) observer;
        } else {
            Class<?> klass = observer.getClass();
            // Only type 2 uses the adapter constructors that Lifecycling cached for the class; any
            // other type falls back to a reflective observer.
            if (Lifecycling.getObserverConstructorType(klass) == 2) {
                List<Constructor<? extends GeneratedAdapter>> constructors = (List) Lifecycling.sClassToAdapters.get(klass);
                int i = 0;
                // One constructor gives a single-adapter wrapper; several are all built for the
                // same observer and combined, in list order.
                if (constructors.size() == 1) {
                    GeneratedAdapter adapter = Lifecycling.createGeneratedAdapter((Constructor) constructors.get(0), observer);
                    this.mLifecycleObserver = new SingleGeneratedAdapterObserver(adapter);
                } else {
                    GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
                    while (i < constructors.size()) {
                        adapters[i] = Lifecycling.createGeneratedAdapter((Constructor) constructors.get(i), observer);
                        i++;
                    }
                    this.mLifecycleObserver = new CompositeGeneratedAdaptersObserver(adapters);
                }
            } else {
                this.mLifecycleObserver = new ReflectiveGenericLifecycleObserver(observer);
            }
        }
        this.mState = initialState;
    }

    public final void dispatchEvent(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State newState = event.getTargetState();
        Lifecycle.State current = this.mState;
        // while dispatching, the observer counts as being in the lower of the two states
        this.mState = newState.compareTo(current) < 0 ? newState : current;
        this.mLifecycleObserver.onStateChanged(source, event);
        // For example, from STARTED, ON_RESUME leaves mState at STARTED during the callback and
        // sets it to RESUMED only after the callback returns.
        this.mState = newState;
    }
}
