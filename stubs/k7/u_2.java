// Stand-in for a Firebase app component whose settings hold the "auto_init" flag.
package k7;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class u_2 {
    public final Settings a = new Settings();
    public boolean d;

    /** The component's settings, kept in a flag store. */
    public static final class Settings {
        public final FlagStore a = new FlagStore();
    }

    /** Named boolean flags. */
    public static final class FlagStore {
        public final Map<String, Boolean> flags = new HashMap<>();

        public void b(String name, boolean value) {
            flags.put(name, value);
            Log.i("FirebaseComponent", name + " set to " + value);
        }
    }
}
