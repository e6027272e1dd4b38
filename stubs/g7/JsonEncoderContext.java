// Stand-in for the JSON encoder library's writing context.
package g7;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/**
 * Writes objects as JSON. An object's class is looked up in the object encoders, then the value
 * encoders; strings, numbers, booleans and collections are written as such;
 * any other object goes to the fallback encoder or, when there is none, is written by its public
 * fields.
 */
public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ValueEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders,
            Map<Class<?>, ValueEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes one value. */
    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        ObjectEncoder objectEncoder = objectEncoders == null ? null : objectEncoders.get(value.getClass());
        ValueEncoder valueEncoder = valueEncoders == null ? null : valueEncoders.get(value.getClass());
        if (objectEncoder != null) {
            writeObject(objectEncoder, value);
        } else if (valueEncoder != null) {
            valueEncoder.encode(value, this);
        } else if (value instanceof CharSequence) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (fallbackEncoder != null) {
            writeObject(fallbackEncoder, value);
        } else {
            writePublicFields(value);
        }
        return this;
    }

    /** Writes one named field of the object being written; a null is skipped when nulls are ignored. */
    public JsonEncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return add(value);
    }

    /** Ends the writing: what was written is flushed to the writer, which stays open. */
    public void close() throws IOException {
        jsonWriter.flush();
    }

    private void writeObject(ObjectEncoder encoder, Object value) throws IOException {
        jsonWriter.beginObject();
        encoder.encode(value, this);
        jsonWriter.endObject();
    }

    private void writePublicFields(Object value) throws IOException {
        jsonWriter.beginObject();
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object fieldValue;
            try {
                field.setAccessible(true);
                fieldValue = field.get(value);
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new IOException("Cannot read field " + field.getName(), e);
            }
            add(field.getName(), fieldValue);
        }
        jsonWriter.endObject();
    }
}
