// Stand-in for the remote config client: values come from stubs/remote_config.properties.
package config;

import android.util.Log;

import androidx.emoji2.text.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One per process. {@link #load()} reads the properties file into pending values,
 * {@link #apply()} makes them the active values that {@link #getString} reads.
 */
public final class AppConfig {
    private static final String TAG = "AppConfig";
    private static final String FILE = "remote_config.properties";
    private static AppConfig instance;

    /** Runs config tasks (such as ConfigTask) off the calling thread. */
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "config-executor");
        thread.setDaemon(true);
        return thread;
    });

    /** The settings last set by a ConfigTask. */
    public volatile w_2 settings = new w_2();

    private final Map<String, String> pending = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Map<String, String> testValues = new HashMap<>();

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** Reads the values from the properties file into the pending values. */
    public synchronized void load() {
        Properties properties = new Properties();
        try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream(FILE)) {
            if (in == null) {
                Log.w(TAG, FILE + " not found; no values loaded");
            } else {
                properties.load(in);
            }
        } catch (IOException e) {
            Log.e(TAG, "Could not read " + FILE, e);
        }
        pending.clear();
        for (String key : properties.stringPropertyNames()) {
            pending.put(key, properties.getProperty(key));
        }
    }

    /** Makes the loaded values active; values a test set stay on top of them. */
    public synchronized void apply() {
        active.clear();
        active.putAll(pending);
        active.putAll(testValues);
    }

    /** Returns the active value for the key, or "" for an unknown key. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /**
     * For tests: sets a value that is active at once and stays over the file's value on later
     * load() and apply(). A null value removes the test's value (the file's value comes back on
     * the next apply()).
     */
    public synchronized void setValue(String key, String value) {
        if (value == null) {
            testValues.remove(key);
            active.remove(key);
            if (pending.containsKey(key)) {
                active.put(key, pending.get(key));
            }
        } else {
            testValues.put(key, value);
            active.put(key, value);
        }
    }
}
