package tasks;

import app.support.SerialExecutor;

/**
 * A task queued on a serial executor (kind 24): runs the command, then lets the executor start the
 * next queued task, also when the command throws.
 */
public final class QueuedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable command;

    public QueuedTask(int kind, Object owner, Runnable command) {
        this.kind = kind;
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            ((SerialExecutor) owner).scheduleNext();
        }
    }
}
