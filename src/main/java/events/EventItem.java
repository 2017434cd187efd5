package events;

/**
 * An entry of an event set.
 */
public abstract class EventItem {
}
