package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits for a task, on any thread, for at most TIMEOUT_SECONDS. */
public final class TaskWaiter {
    public static final long TIMEOUT_SECONDS = 3;

    private TaskWaiter() {
    }

    /** The task's result; its failure is thrown, and a task still running after the timeout fails with TimeoutException. */
    public static Object await(Task task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, finished -> done.countDown());
        if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw task.getException();
    }
}
