package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the crash recording work one job after the other on its own background thread. */
public final class CrashWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The task completes once the job has run; it fails with what the job threw. */
    public Task submit(Runnable job) {
        return Tasks.call(executor, () -> {
            job.run();
            return null;
        });
    }
}
