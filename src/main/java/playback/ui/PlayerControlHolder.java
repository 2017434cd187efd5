package playback.ui;

/** A row holder of the copied Media3 control code's audio-track list: the controls it belongs to. */
public class PlayerControlHolder {
    public PlayerControlView playerControlView;
}
