package player;

import listeners.ValueSink;

/**
 * Writes int values as a separated list.
 */
public interface RetryTask {
    void appendSeparated(ValueSink sink, int value);
}
