/*
 * Turns a value tree into JSON by recursive dispatch on each value's runtime type, with
 * android.util.JsonWriter producing the tokens. Custom encoders receive this writer and call add
 * for nested values. The encoder tables and the finished flag therefore apply across the whole
 * tree.
 */
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON to a Writer. Nulls, numbers, booleans, texts, arrays, collections, maps
 * and enums (by name) are written as such; any other object goes to the encoder registered for
 * its exact class (object encoders first, then value encoders), else to the fallback encoder.
 * Nothing may be added after finish.
 */
public final class JsonStreamWriter {
    public final JsonWriter writer;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ValueEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;
    private boolean finished;

    public JsonStreamWriter(Writer out, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders,
            ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonStreamWriter add(Object value) throws IOException {
        // Checked on nested calls too, since nested values come back through add.
        if (finished) {
            throw new IllegalStateException("Nothing can be added after finish");
        }
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character) {
            // A Character becomes a one-character JSON string.
            writer.value(value.toString());
        } else if (value.getClass().isArray()) {
            // Primitive and object arrays are both read through reflection, and each element is
            // boxed and dispatched again.
            writer.beginArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                add(Array.get(value, i));
            }
            writer.endArray();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // With ignoreNullValues, a null-valued entry is dropped entirely; otherwise its
                // name is written followed by null.
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                // A null key becomes the name "null"; other keys use their toString.
                writer.name(String.valueOf(entry.getKey()));
                add(entry.getValue());
            }
            writer.endObject();
        } else {
            // The lookup uses the exact runtime class, so an encoder registered for a supertype is
            // not found for a subclass. Numbers, collections and maps never reach it.
            ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
            ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
            // An object encoder wins over a value encoder, and both win over the enum name.
            if (objectEncoder != null) {
                writeObject(objectEncoder, value);
            } else if (valueEncoder != null) {
                // Writes a bare value through this writer, with no braces around it.
                valueEncoder.encode(value, this);
            } else if (value instanceof Enum) {
                writer.value(((Enum<?>) value).name());
            } else {
                writeObject(fallbackEncoder, value);
            }
        }
        return this;
    }

    /** Ends the writing; the caller flushes writer. */
    public void finish() {
        // Only blocks further add calls; the JsonWriter and its Writer stay open.
        finished = true;
    }

    /**
     * The braces come from here, so the encoder must write only name-value pairs.
     */
    private void writeObject(ObjectEncoder encoder, Object value) throws IOException {
        writer.beginObject();
        encoder.encode(value, this);
        writer.endObject();
    }
}
