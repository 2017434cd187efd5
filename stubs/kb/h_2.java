// Stand-in for Firebase data transport: the builder of an event (kb.i_2), started from an event.
package kb;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private final i_2 source;
    private final Map<String, String> metadata;

    h_2(i_2 source) {
        this.source = source;
        this.metadata = new HashMap<>(source.metadata);
    }

    /** Adds the metadata entry name = value. */
    public h_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public i_2 b() {
        return new i_2(source.transportName, source.eventMillis, source.uptimeMillis, source.payload, metadata);
    }
}
