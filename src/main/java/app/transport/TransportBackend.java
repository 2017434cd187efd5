package app.transport;

/**
 * A backend that sends events of a transport.
 */
public interface TransportBackend {
}
