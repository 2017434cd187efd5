package counter;

/** The last state; nothing replaces it. */
public final class FinalState extends CounterState {
    public FinalState(int value) {
        super(value);
    }
}
