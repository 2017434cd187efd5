package listeners;

/** Moves a playback sink: the position to resume from, and resuming there. */
public interface SinkListener {
    void setPosition(long position);

    void resumePlayback();
}
