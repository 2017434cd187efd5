package playback;

/**
 * The audio-focus state of the copied Media3 audio-focus code: 0 no focus, 1 focus, 2 lost for a
 * while, 3 lost for a while but playback may go on quieter; the listener told about changes.
 */
public class FocusManager {
    public int focusState;
    public RetryTask listener;

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    /** Gives the focus back. */
    public void abandonFocus() {
        setFocusState(0);
    }
}
