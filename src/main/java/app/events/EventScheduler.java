package app.events;

import app.model.EncodedEvent;
import app.model.EventRecord;
import app.transport.TransportBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Schedules events for sending: looks up the backend named by the event's record, lets it decorate
 * the event and keeps the result until it is sent.
 */
public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("EventScheduler");

    public final Map<String, TransportBackend> backendRegistry;
    public final Executor eventExecutor;
    private final List<EncodedEvent> persisted = new ArrayList<>();

    public EventScheduler(Map<String, TransportBackend> backendRegistry, Executor eventExecutor) {
        this.backendRegistry = backendRegistry;
        this.eventExecutor = eventExecutor;
    }

    /** Keeps a decorated event for its backend until it is sent. */
    public final void persist(EventRecord record, EncodedEvent event) {
        synchronized (persisted) {
            persisted.add(event);
        }
    }

    /** The events kept so far, oldest first. */
    public final List<EncodedEvent> persistedEvents() {
        synchronized (persisted) {
            return Collections.unmodifiableList(new ArrayList<>(persisted));
        }
    }
}
