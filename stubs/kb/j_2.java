// Stand-in for Firebase data transport: a transport context, the backend events go to, its extras
// and the priority c they are sent with.
package kb;

import app.transport.EventPriority;

public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority c;

    public j_2(String backendName, byte[] extras, EventPriority c) {
        this.backendName = backendName;
        this.extras = extras;
        this.c = c;
    }

    /** The same context with priority. */
    public j_2 b(EventPriority priority) {
        return new j_2(backendName, extras, priority);
    }
}
