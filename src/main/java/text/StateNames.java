package text;

/** The name of a state for messages, "null" for none. */
public final class StateNames {
    private StateNames() {
    }

    public static String nameOf(Enum<?> state) {
        return state == null ? "null" : state.name();
    }
}
