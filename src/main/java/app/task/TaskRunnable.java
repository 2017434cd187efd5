package app.task;

import java.util.concurrent.CountDownLatch;

/**
 * Background steps of the report upload; kind 17 ends the startup wait of an upload: the
 * uploader's transport sends each event as it is scheduled, so nothing is left to flush and the
 * latch is released.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final CountDownLatch latch;

    public TaskRunnable(int kind, Object owner, CountDownLatch latch) {
        this.kind = kind;
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void run() {
        this.latch.countDown();
    }
}
