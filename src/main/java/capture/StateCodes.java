package capture;

/** Maps a state code to the 1-based position of its branch in a state switch. */
public final class StateCodes {
    private StateCodes() {
    }

    public static int indexOf(int state) {
        return state + 1;
    }
}
