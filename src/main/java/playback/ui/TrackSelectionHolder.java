package playback.ui;

/** A row holder of the copied Media3 control code's text-track list: the controls it belongs to. */
public class TrackSelectionHolder {
    public PlayerControlView playerControlView;
}
