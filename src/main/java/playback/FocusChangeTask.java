package playback;

/** The focus-change listener of the copied Media3 audio-focus code: its focus manager. */
public class FocusChangeTask {
    public FocusManager focusManager;
}
