package crash;

/** Writes one message to the core's log with its time since the core's start. */
public final class LogTask implements Runnable {
    public final CrashCore core;
    public final long elapsedMillis;
    public final String message;

    public LogTask(CrashCore core, long elapsedMillis, String message) {
        this.core = core;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        core.writeToLog(elapsedMillis, message);
    }
}
