package app.event;

/**
 * Marks an object that serves as an event handler; it declares no method of its own.
 */
public interface EventHandler {
}
