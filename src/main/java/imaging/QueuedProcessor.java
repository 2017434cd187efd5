package imaging;

import java.util.ArrayDeque;

/** Processes queued work one piece at a time: processNext runs the oldest waiting piece. */
public final class QueuedProcessor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public synchronized void enqueue(Runnable work) {
        queue.add(work);
    }

    public void processNext() {
        Runnable next;
        synchronized (this) {
            next = queue.poll();
        }
        if (next != null) {
            next.run();
        }
    }
}
