// Stand-in for the lifecycle library's observer that calls annotated methods by reflection.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/** Calls the observer's OnLifecycleEvent methods whose event matches (or is ON_ANY). */
public final class ReflectiveGenericLifecycleObserver implements LifecycleEventObserver {
    public final Object wrapped;
    public final Map<Method, Lifecycle.Event> methods;

    public ReflectiveGenericLifecycleObserver(Object wrapped) {
        this.wrapped = wrapped;
        this.methods = ClassesInfoCache.sInstance.getInfo(wrapped.getClass());
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Matching methods run in the map's iteration order, whereas the library runs the event's
        // own methods first and then the ON_ANY ones.
        for (Map.Entry<Method, Lifecycle.Event> entry : methods.entrySet()) {
            if (entry.getValue() != event && entry.getValue() != Lifecycle.Event.ON_ANY) {
                continue;
            }
            Method method = entry.getKey();
            try {
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(wrapped);
                        break;
                    case 1:
                        method.invoke(wrapped, source);
                        break;
                    default:
                        method.invoke(wrapped, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
