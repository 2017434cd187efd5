package app.model;

/**
 * Where an event goes: the name of the backend that sends it.
 */
public final class EventRecord {
    public final String backendName;

    public EventRecord(String backendName) {
        this.backendName = backendName;
    }
}
