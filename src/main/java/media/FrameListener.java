package media;

/** Forwards frame callbacks and the output size to a playback sink. */
public interface FrameListener {
    void addCallback(FrameCallback callback);

    void setSize(int width, int height);
}
