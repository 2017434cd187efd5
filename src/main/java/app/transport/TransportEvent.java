package app.transport;

/**
 * One event for a transport: its payload, priority and optional product data.
 */
public final class TransportEvent {
    public final Object payload;
    public final EventPriority priority;
    public final Object productData;

    public TransportEvent(Object payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
