package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work: worker runs one task at a time.
 */
public final class TaskRunner {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
