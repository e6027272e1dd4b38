// Stand-in for the JSON encoder library's configuration.
package g7;

import java.util.HashMap;
import java.util.Map;

/** The encoders by class, the encoder for classes with none (null: their public fields), and null handling. */
public final class JsonEncoderConfig {
    public Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    public Map<Class<?>, ValueEncoder> valueEncoders = new HashMap<>();
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNullValues;
}
