// Stand-in for the JSON encoder library's object encoder.
package g7;

import java.io.IOException;

/** Writes an object's fields through context.add(name, value); the context opens and closes the object. */
public interface ObjectEncoder {
    void encode(Object value, JsonEncoderContext context) throws IOException;
}
