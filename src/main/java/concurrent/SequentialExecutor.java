/*
 * Runs submitted tasks one at a time on the backing executor through one shared worker task.
 * execute adds each task to queue and submits the worker only when none is already QUEUED or
 * RUNNING. queue, workerState and workerRunCount are shared with that worker; this class changes
 * them only while holding the queue's monitor.
 */
package concurrent;

import app.future.WorkerTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Runs the tasks given to it one at a time, in order, on the given executor. workerState is 1
 * IDLE, 2 QUEUING, 3 QUEUED or 4 RUNNING.
 */
public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    public int workerState = 1;
    public long workerRunCount;
    public final WorkerTask worker = new WorkerTask(this);

    public SequentialExecutor(Executor executor) {
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable task) {
        task.getClass();
        Runnable submitted;
        long runCount;
        synchronized (this.queue) {
            // A worker that is already queued or running picks the task up.
            if (this.workerState == 4 || this.workerState == 3) {
                this.queue.add(task);
                return;
            }
            runCount = this.workerRunCount;
            // A fresh wrapper object, so removeLastOccurrence after a failed submit removes
            // exactly this submission and not an equal task queued by another call.
            submitted = task::run;
            this.queue.add(submitted);
            this.workerState = 2;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                // A rejected submit is rethrown only if the wrapper was still waiting and got
                // removed; otherwise the rejection is swallowed. Other errors are always rethrown.
                boolean removed = (this.workerState == 1 || this.workerState == 2) && this.queue.removeLastOccurrence(submitted);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (this.workerState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Moves to QUEUED only if workerRunCount still equals the value read before submitting
            // and the state is still QUEUING.
            if (this.workerRunCount == runCount && this.workerState == 2) {
                this.workerState = 3;
            }
        }
    }
}
