// Stand-in for the JSON encoder library's value encoder.
package g7;

import java.io.IOException;

/** Writes an object as one plain JSON value (a string, number...) with context.jsonWriter. */
public interface ValueEncoder {
    void encode(Object value, JsonEncoderContext context) throws IOException;
}
