package base;

/** State codes are the state's position plus one (0 stands for no state). */
public final class StateCodes {
    private StateCodes() {
    }

    /** The position of the state a code stands for. */
    public static int indexOf(int code) {
        return code - 1;
    }
}
