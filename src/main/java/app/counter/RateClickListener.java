package app.counter;

import kotlinx.coroutines.Deferred;
import org.greenrobot.eventbus.EventBus;

/**
 * What a counter update runs against: countSource gives the count while it is still being
 * fetched, and changes is the bus the new count is posted on as a CounterChange.
 */
public interface RateClickListener {
    Deferred<Number> countSource();

    EventBus getChanges();
}
