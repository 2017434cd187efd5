/*
 * Serializes tasks. execute wraps each command, queues it, and calls scheduleNext only while no
 * task is active. scheduleNext polls the head under the same lock, records it as active and hands
 * it to the delegate. The mode set by the constructor chooses the wrapper type and how the
 * delegate is called. While a task is active, commands only wait in the queue until scheduleNext
 * is called again.
 */
package app.support;

import app.common.AppExecutor;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import jobs.ChainedRunnable;
import tasks.QueuedTask;

// Runs queued tasks one at a time on the delegate executor.
public final class SerialExecutor implements Executor {
    /**
     * Fixed by the constructor: 0 for the AppExecutor constructor, which uses QueuedTask wrappers,
     * and 1 for a plain Executor, which uses ChainedRunnable wrappers.
     */
    public final int mode;

    public final Executor delegate;
    public final ArrayDeque tasks;
    /**
     * The wrapper most recently handed to the delegate, or null when idle. It is read and written
     * only while holding lock.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutor(Executor delegate) {
        this.mode = 1;
        // A null delegate throws NullPointerException here.
        delegate.getClass();
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(AppExecutor delegate) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        // Only mode 0 returns inside the switch; mode 1 falls through to the code after it.
        switch(this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new QueuedTask(24, this, command));
                    // A new command starts work only when nothing is active; otherwise it waits in
                    // the queue.
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                    return;
                }
        }

        command.getClass();
        synchronized (this.lock) {
            this.tasks.offer(new ChainedRunnable(15, command, this));
            if (this.active == null) {
                this.scheduleNext();
            }
            return;
        }
    }

    public final void scheduleNext() {
        switch(this.mode) {
            case 0:
                synchronized (this.lock) {
                    // poll returns null on an empty queue, which resets active to null so the next
                    // execute starts at once.
                    Runnable next = (Runnable)this.tasks.poll();
                    this.active = next;
                    if (next != null) {
                        ((AppExecutor)this.delegate).execute(next);
                    }

                    return;
                }
            default:
                synchronized (this.lock) {
                    Runnable next = (Runnable) this.tasks.poll();
                    this.active = next;
                    if (next != null)
                        this.delegate.execute(this.active);
                }
            }
    }
}
