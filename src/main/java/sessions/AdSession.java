package sessions;

/** One ad session: pending once a show is asked for, closed once it ended. Main thread only. */
public final class AdSession {
    public boolean pending;
    public boolean closed;
}
