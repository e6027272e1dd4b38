// Stand-in for the lifecycle library's cache of annotated observer methods (ClassesInfoCache).
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Finds and caches, per observer class, the methods marked with z_2 and their events. */
public final class c_2 {
    public static final c_2 c = new c_2();

    /** Observer class -> Boolean: whether the class declares annotated methods. */
    public final HashMap b = new HashMap();

    /** Observer class -> its annotated methods and the event each one handles. */
    public final HashMap<Class, Map<Method, j_2>> handlers = new HashMap<>();

    /** Records the annotated methods among declaredMethods of klass and returns them. */
    public final Map<Method, j_2> a(Class klass, Method[] declaredMethods) {
        Map<Method, j_2> found = new LinkedHashMap<>();
        for (Method method : declaredMethods) {
            z_2 annotation = method.getAnnotation(z_2.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length > 2 || (params.length >= 1 && !params[0].isAssignableFrom(q_2.class))
                    || (params.length == 2 && (params[1] != j_2.class || annotation.value() != j_2.ON_ANY))) {
                throw new IllegalArgumentException("Lifecycle method " + method.getName() + " has invalid parameters");
            }
            method.setAccessible(true);
            found.put(method, annotation.value());
        }
        handlers.put(klass, found);
        b.put(klass, Boolean.valueOf(!found.isEmpty()));
        return found;
    }

    /** The annotated methods of klass, scanning the class the first time. */
    public final Map<Method, j_2> get(Class klass) {
        Map<Method, j_2> found = handlers.get(klass);
        return found != null ? found : a(klass, klass.getDeclaredMethods());
    }
}
