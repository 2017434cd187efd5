package json;

import java.io.IOException;

/** Writes one object as a single JSON value, e.g. through writer.writer.value(...). */
public interface ValueEncoder {
    void encode(Object value, JsonStreamWriter writer) throws IOException;
}
