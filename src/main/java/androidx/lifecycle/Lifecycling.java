/*
 * Decides, for each observer class, whether lifecycle events reach it through reflective calls on
 * annotated methods (type 1) or through generated adapter classes (type 2), and caches the answer.
 * The lookup first tries an adapter class named after the observer. If none exists, it scans the
 * class for OnLifecycleEvent methods. If none is found, it merges the adapters of the class's
 * observer superclass and interfaces. createGeneratedAdapter later builds an adapter from one of
 * the stored constructors. Both caches are static HashMaps shared by all callers.
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class Lifecycling {
    // Observer class -> call type (1 = reflective callbacks, 2 = generated adapters).
    public static final HashMap sCallbackCache = new HashMap();
    // Observer class -> constructors of its generated adapters.
    public static final HashMap sClassToAdapters = new HashMap();

    /**
     * Example: "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter". Every dot is replaced, so the
     * package prefix must be stripped first.
     */
    public static String getAdapterName(String canonicalName) {
        return canonicalName.replace(".", "_") + "_LifecycleAdapter";
    }

    /**
     * The constructor must take the observer as its only argument. Each checked reflection failure
     * is rethrown unchecked.
     */
    public static GeneratedAdapter createGeneratedAdapter(Constructor constructor, Object observer) {
        try {
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Cached in sCallbackCache, so each class is examined once. Classes with no canonical name,
     * such as anonymous ones, are always type 1.
     */
    public static int getObserverConstructorType(Class klass) {
        // A cached type is returned at once, which also ends any recursion over ancestors that
        // were already examined.
        Integer callType = (Integer) sCallbackCache.get(klass);
        if (callType != null) {
            return callType.intValue();
        }
        int type = 1;
        String canonicalName = klass.getCanonicalName();
        if (canonicalName != null) {
            List<Constructor<? extends GeneratedAdapter>> constructors = null;
            Constructor requiredConstructor;
            try {
                Package aPackage = klass.getPackage();
                // Example: for com.ex.Outer.Inner the package is "com.ex", so substring(7) keeps
                // "Outer.Inner", and the adapter looked for is
                // com.ex.Outer_Inner_LifecycleAdapter.
                String name = aPackage != null ? aPackage.getName() : "";
                if (!name.isEmpty()) {
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                String adapterName = getAdapterName(canonicalName);
                if (!name.isEmpty()) {
                    adapterName = name + '.' + adapterName;
                }
                // A missing adapter class leads to the method scan. An adapter class with no
                // constructor taking exactly klass throws instead.
                requiredConstructor = Class.forName(adapterName).getDeclaredConstructor(klass);
                // This lets a non-public adapter constructor still be called through
                // createGeneratedAdapter.
                if (!requiredConstructor.isAccessible()) {
                    requiredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                requiredConstructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            if (requiredConstructor != null) {
                // A direct adapter replaces any adapters from ancestors, so this class gets
                // exactly one constructor.
                sClassToAdapters.put(klass, Collections.singletonList(requiredConstructor));
                type = 2;
            } else {
                ClassesInfoCache callbackInfo = ClassesInfoCache.sInstance;
                Boolean hasAnnotatedMethods = (Boolean) callbackInfo.mHasLifecycleMethods.get(klass);
                boolean annotated;
                // The scan result is cached in callbackInfo.mHasLifecycleMethods; classes with
                // annotations are registered there by callbackInfo.createInfo.
                if (hasAnnotatedMethods == null) {
                    Method[] declaredMethods;
                    try {
                        // getDeclaredMethods fails with NoClassDefFoundError when any method's
                        // signature refers to a class the device lacks.
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    annotated = false;
                    for (Method method : declaredMethods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            callbackInfo.createInfo(klass, declaredMethods);
                            annotated = true;
                            break;
                        }
                    }
                    if (!annotated) {
                        callbackInfo.mHasLifecycleMethods.put(klass, Boolean.FALSE);
                    }
                } else {
                    annotated = hasAnnotatedMethods;
                }
                // annotated methods mean reflective callbacks, so the type stays 1
                if (!annotated) {
                    Class superclass = klass.getSuperclass();
                    // An observer ancestor of type 1 makes this class type 1 too. The recursive
                    // call also fills sClassToAdapters for type 2 ancestors, which the copy below
                    // relies on.
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (getObserverConstructorType(superclass) == 1) {
                            sCallbackCache.put(klass, type);
                            return type;
                        }
                        // The list is copied so that adding interface adapters below does not
                        // change the list stored for the superclass.
                        constructors = new ArrayList((Collection) sClassToAdapters.get(superclass));
                    }
                    // One type 1 interface makes the whole class type 1, even after adapters were
                    // gathered. Otherwise each interface's adapters are added after the
                    // superclass's, and the same constructor may appear twice.
                    for (Class cls : klass.getInterfaces()) {
                        if (cls != null && LifecycleObserver.class.isAssignableFrom(cls)) {
                            if (getObserverConstructorType(cls) == 1) {
                                sCallbackCache.put(klass, type);
                                return type;
                            }
                            if (constructors == null) {
                                constructors = new ArrayList<>();
                            }
                            constructors.addAll((Collection) sClassToAdapters.get(cls));
                        }
                    }
                    // constructors stays null only when no observer superclass or interface
                    // exists, and then the class is type 1.
                    if (constructors != null) {
                        sClassToAdapters.put(klass, constructors);
                        type = 2;
                    }
                }
            }
        }
        // Each path caches its result, so later calls for this class skip the reflection above.
        sCallbackCache.put(klass, type);
        return type;
    }
}
