package codec;

import java.util.LinkedHashMap;
import java.util.Map;

import listeners.ListenerNotifier;

/** The observers of a value, each with the executor it is told on (TaskRunnable case 24). */
public final class ListenerRegistry {
    public final Map listeners = new LinkedHashMap();
    public final ListenerNotifier notifier;

    public ListenerRegistry(ListenerNotifier notifier) {
        this.notifier = notifier;
    }
}
