package media;

/**
 * Told when media state changes, with the reason.
 */
public interface StateListener {
    void onStateChanged(MediaState state, int reason);
}
