package crash;

/** The session messages are logged to: the given core. */
public final class CrashSession {
    public final CrashCore core;

    public CrashSession(CrashCore core) {
        this.core = core;
    }
}
