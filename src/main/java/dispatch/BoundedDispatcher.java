package dispatch;

import app.future.WorkerTask;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Dispatcher that runs its tasks on delegate with at most parallelism of them at once; each
 * running worker drains the queue.
 */
public final class BoundedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;
    public final int parallelism;
    private final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    private final Object lock = new Object();
    private int runningWorkers;

    public BoundedDispatcher(CoroutineDispatcher delegate, int parallelism) {
        this.delegate = delegate;
        this.parallelism = parallelism;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        synchronized (this.lock) {
            if (this.runningWorkers >= this.parallelism) {
                return;
            }
            this.runningWorkers++;
        }
        Runnable task = nextTask();
        if (task == null) {
            return;
        }
        this.delegate.dispatch(this, new WorkerTask(5, task, this));
    }

    /** The next queued task, or null after the calling worker has been released. */
    public final Runnable nextTask() {
        while (true) {
            Runnable task = (Runnable) this.queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (this.lock) {
                this.runningWorkers--;
                if (this.queue.isEmpty()) {
                    return null;
                }
                this.runningWorkers++;
            }
        }
    }
}
