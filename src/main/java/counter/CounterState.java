package counter;

/** A state of a counter; value orders the active states (a larger value wins). */
public abstract class CounterState {
    public final int value;

    protected CounterState(int value) {
        this.value = value;
    }
}
