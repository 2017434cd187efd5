package app.counter;

/**
 * A state that holds data (unlike a plain Counter, which only marks a version).
 */
public final class PriorityCounter extends Counter {
    public PriorityCounter(int value) {
        super(value);
    }
}
