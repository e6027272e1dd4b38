package androidx.lifecycle;

import welrario.Medicine.dictionary.MyApplication_LifecycleAdapter;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Pairs an observer with the adapter that receives its events and the state it has been brought
 * to.
 */
public final class r_2 {
    // Observer that receives the lifecycle events.
    public final o b;
    // State the observer has been brought to.
    public k_2 a;

    public r_2(p_2 observer, k_2 initialState) {
        boolean isEventObserver = observer instanceof o;
        boolean isFullObserver = observer instanceof d_2;
        // An observer implementing both interfaces gets one adapter serving both roles, so the
        // combined check must come first.
        if (isEventObserver && isFullObserver) {
            this.b = new FullLifecycleObserverAdapter((d_2) observer, (o) observer);
        } else if (isFullObserver) {
            this.b = new FullLifecycleObserverAdapter((d_2) observer, null);
        } else if (isEventObserver) {
            this.b = (o) observer;
        } else {
            Class<?> klass = observer.getClass();
            // Type 2 means generated adapters exist, and every adapter is built around the same
            // observer object.
            if (u_2.c(klass) == 2) {
                List<Constructor<? extends MyApplication_LifecycleAdapter>> constructors = (List) u_2.b.get(klass);
                int i = 0;
                // A single constructor needs no composite wrapper.
                if (constructors.size() == 1) {
                    MyApplication_LifecycleAdapter adapter = u_2.a((Constructor) constructors.get(0), observer);
                    this.b = new SingleGeneratedAdapterObserver(adapter);
                } else {
                    MyApplication_LifecycleAdapter[] adapters = new MyApplication_LifecycleAdapter[constructors.size()];
                    while (i < constructors.size()) {
                        adapters[i] = u_2.a((Constructor) constructors.get(i), observer);
                        i++;
                    }
                    this.b = new CompositeGeneratedAdaptersObserver(adapters);
                }
            } else {
                // Every other observer falls back to reflective dispatch.
                this.b = new ReflectiveGenericLifecycleObserver(observer);
            }
        }
        this.a = initialState;
    }

    public final void a(q_2 source, j_2 event) {
        k_2 newState = event.a();
        k_2 current = this.a;
        // while dispatching, the observer counts as being in the lower of the two states
        this.a = newState.compareTo(current) < 0 ? newState : current;
        this.b.a(source, event);
        // After the callback returns, the stored state becomes the event's target state, even when
        // that state is higher.
        this.a = newState;
    }
}
