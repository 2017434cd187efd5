package crash;

import java.util.ArrayList;
import java.util.List;

/** The crash recorder's log: every line carries the milliseconds since startTime. */
public final class CrashCore {
    public final CrashWorkers workers;
    public final long startTime = System.currentTimeMillis();
    public final List<String> log = new ArrayList<>();

    public CrashCore(CrashWorkers workers) {
        this.workers = workers;
    }

    public synchronized void writeToLog(long elapsedMillis, String message) {
        log.add(elapsedMillis + " " + message);
    }
}
