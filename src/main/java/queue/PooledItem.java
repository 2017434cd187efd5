package queue;

/** A reusable key/value item; recycling clears both before it goes back to the pool. */
public final class PooledItem {
    public Object key;
    public Object value;
}
