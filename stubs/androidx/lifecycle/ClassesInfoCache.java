// Stand-in for the lifecycle library's cache of annotated observer methods (ClassesInfoCache).
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Finds and caches, per observer class, the methods marked with OnLifecycleEvent and their events. */
public final class ClassesInfoCache {
    public static final ClassesInfoCache sInstance = new ClassesInfoCache();

    /** Observer class -> Boolean: whether the class declares annotated methods. */
    public final HashMap mHasLifecycleMethods = new HashMap();

    /** Observer class -> its annotated methods and the event each one handles. */
    public final HashMap<Class, Map<Method, Lifecycle.Event>> mCallbackMap = new HashMap<>();

    /** Records the annotated methods among declaredMethods of klass and returns them. */
    public final Map<Method, Lifecycle.Event> createInfo(Class klass, Method[] declaredMethods) {
        Map<Method, Lifecycle.Event> found = new LinkedHashMap<>();
        for (Method method : declaredMethods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length > 2 || (params.length >= 1 && !params[0].isAssignableFrom(LifecycleOwner.class))
                    || (params.length == 2 && (params[1] != Lifecycle.Event.class || annotation.value() != Lifecycle.Event.ON_ANY))) {
                throw new IllegalArgumentException("Lifecycle method " + method.getName() + " has invalid parameters");
            }
            method.setAccessible(true);
            found.put(method, annotation.value());
        }
        mCallbackMap.put(klass, found);
        mHasLifecycleMethods.put(klass, Boolean.valueOf(!found.isEmpty()));
        return found;
    }

    /** The annotated methods of klass, scanning the class the first time. */
    public final Map<Method, Lifecycle.Event> getInfo(Class klass) {
        Map<Method, Lifecycle.Event> found = mCallbackMap.get(klass);
        return found != null ? found : createInfo(klass, klass.getDeclaredMethods());
    }
}
