package jobs;

import app.support.SerialExecutor;

/**
 * A runnable chained on a serial executor (kind 15): runs the command, then lets the executor start
 * the next queued one, also when the command throws.
 */
public final class ChainedRunnable implements Runnable {
    public final int kind;
    public final Runnable command;
    public final Object owner;

    public ChainedRunnable(int kind, Runnable command, Object owner) {
        this.kind = kind;
        this.command = command;
        this.owner = owner;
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
