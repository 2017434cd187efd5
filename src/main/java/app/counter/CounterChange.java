package app.counter;

/** A posted counter change: the key's hash (0 for a null key), the new count and the key. */
public final class CounterChange {
    public final int hash;
    public final int count;
    public final Object key;

    public CounterChange(int hash, int count, Object key) {
        this.hash = hash;
        this.count = count;
        this.key = key;
    }
}
