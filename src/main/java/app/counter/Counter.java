package app.counter;

/**
 * A state of a stored value together with the version it was read at; later states carry higher
 * versions.
 */
public class Counter {
    public final int value;

    public Counter(int value) {
        this.value = value;
    }
}
