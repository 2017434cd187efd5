package recorder;

/** Names the state codes of an EncoderSession. */
public final class CommandPreferenceHelper {
    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    private CommandPreferenceHelper() {
    }

    /** Code 0 stands for no state. */
    public static String describe(int code) {
        return code == 0 ? "null" : NAMES[code - 1];
    }
}
