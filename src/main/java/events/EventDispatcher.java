package events;

/**
 * Delivers a pending post to its subscriber.
 */
public interface EventDispatcher {
    void deliver(PendingPost post);
}
