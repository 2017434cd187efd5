package b4;

import app.transport.PrefsHolder;
import app.transport.TransportEvent;

/**
 * Transport that sends events to a backend; the callback hears whether scheduling failed.
 */
public interface ViewModelLazy {
    void schedule(TransportEvent event, PrefsHolder callback);
}
