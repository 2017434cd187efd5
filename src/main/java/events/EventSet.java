package events;

import java.util.HashSet;

/**
 * A set of event entries.
 */
public final class EventSet {
    public final HashSet items;

    public EventSet(HashSet items) {
        this.items = items;
    }
}
