package events;

/**
 * An event waiting to be delivered to one subscriber.
 */
public final class PendingPost {
    public final Object event;
    public final Object subscription;

    public PendingPost(Object event, Object subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
