package app.backends;

import app.model.EncodedEvent;
import app.transport.TransportBackend;

/**
 * A backend that adds its own data to each event before it is stored.
 */
public interface BackendFactory extends TransportBackend {
    EncodedEvent decorate(EncodedEvent event);
}
