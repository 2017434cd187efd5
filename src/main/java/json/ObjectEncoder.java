package json;

import java.io.IOException;

/**
 * Writes the fields of one object (name, then value) to writer.writer; JsonStreamWriter opens and
 * closes the object around it. Nested values can be written with writer.add.
 */
public interface ObjectEncoder {
    void encode(Object value, JsonStreamWriter writer) throws IOException;
}
