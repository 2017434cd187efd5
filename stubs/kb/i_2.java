// Stand-in for Firebase data transport: an event as the store keeps it, its transport name, when it
// happened (wall clock and uptime), its encoded payload and its metadata.
package kb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public i_2(String transportName, long eventMillis, long uptimeMillis, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    /** A builder that starts from this event. */
    public h_2 c() {
        return new h_2(this);
    }
}
