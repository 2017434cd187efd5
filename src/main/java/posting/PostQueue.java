package posting;

import events.PendingPost;

import java.util.ArrayDeque;

/**
 * First-in first-out queue of pending posts.
 */
public final class PostQueue {
    private final ArrayDeque queue;

    public PostQueue(int capacity) {
        this.queue = new ArrayDeque(capacity);
    }

    public synchronized void enqueue(PendingPost post) {
        this.queue.addLast(post);
    }

    /** The oldest post, or null when none is waiting. */
    public synchronized PendingPost poll() {
        return (PendingPost) this.queue.pollFirst();
    }
}
