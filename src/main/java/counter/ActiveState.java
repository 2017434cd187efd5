package counter;

/** Something is going on at value; only a state with a larger value replaces it. */
public final class ActiveState extends CounterState {
    public ActiveState(int value) {
        super(value);
    }
}
