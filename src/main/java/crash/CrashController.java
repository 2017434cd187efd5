package crash;

import java.util.ArrayList;
import java.util.List;

/** Records uncaught exceptions as fatal events; the recording runs on workers.tasks. */
public final class CrashController {
    public final CrashWorkers workers;
    public final List<String> fatalEvents = new ArrayList<>();

    public CrashController(CrashWorkers workers) {
        this.workers = workers;
    }
}
