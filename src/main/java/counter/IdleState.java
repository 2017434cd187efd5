package counter;

/** Nothing is going on; any new state replaces it. */
public final class IdleState extends CounterState {
    public IdleState(int value) {
        super(value);
    }
}
