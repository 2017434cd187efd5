package counter;

/** The state before anything happened; any new state replaces it. */
public final class InitialState extends CounterState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(0);
    }
}
