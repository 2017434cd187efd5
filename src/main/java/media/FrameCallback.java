package media;

/** A callback registered with a playback sink through FrameListener.addCallback. */
public interface FrameCallback {
}
