// Stand-in for the Firebase app: one per process, holding its components.
package u6;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private static g_2 instance;

    /** The app's components, looked up by class. */
    public final Components d = new Components();

    private g_2() {
        d.components.put(k7.u_2.class, new k7.u_2());
    }

    /** Returns the default app. */
    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
            Log.i("FirebaseApp", "Default app created");
        }
        return instance;
    }

    /** Checks the app is usable; the stand-in app is never deleted, so it always is. */
    public void a() {
        Log.d("FirebaseApp", "Default app checked");
    }

    /** The component registry. */
    public static final class Components {
        public final Map<Class<?>, Object> components = new HashMap<>();

        /** Returns the component of the given class, or null when there is none. */
        public Object a(Class<?> type) {
            return components.get(type);
        }
    }
}
