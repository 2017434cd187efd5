package app.audio;

/** Moves a sequence to its next item; totalDuration adds up the durations of the completed items. */
public final class CaptureThread {
    public final SequenceLoader loader;
    public long totalDuration;

    public CaptureThread(SequenceLoader loader) {
        this.loader = loader;
    }
}
