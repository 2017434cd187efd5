package app.model;

/**
 * An event ready to send: the transport it belongs to and its encoded payload.
 */
public final class EncodedEvent {
    public final String transportName;
    public final byte[] payload;

    public EncodedEvent(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
