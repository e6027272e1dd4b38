// Stand-in for the lifecycle library's observer that calls annotated methods by reflection.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/** Calls the observer's z_2 methods whose event matches (or is ON_ANY). */
public final class ReflectiveGenericLifecycleObserver implements o {
    public final Object wrapped;
    public final Map<Method, j_2> methods;

    public ReflectiveGenericLifecycleObserver(Object wrapped) {
        this.wrapped = wrapped;
        this.methods = c_2.c.get(wrapped.getClass());
    }

    @Override
    public void a(q_2 source, j_2 event) {
        for (Map.Entry<Method, j_2> entry : methods.entrySet()) {
            if (entry.getValue() != event && entry.getValue() != j_2.ON_ANY) {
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
