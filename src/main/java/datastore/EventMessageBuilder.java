package datastore;

/** Builds an EventMessage: the message being built is instance. */
public final class EventMessageBuilder {
    public Object instance = new EventMessage();

    /** Starts over with an empty message. */
    public void clear() {
        this.instance = new EventMessage();
    }
}
