package audio;

/**
 * The playback state that the playback listeners update: the sink, whether playback is ready,
 * whether it stands at its start, and the position it resumes from.
 */
public final class PlaybackController {
    public final PlaybackSink sink;
    public boolean ready;
    public boolean atStart;
    public long position;

    public PlaybackController(PlaybackSink sink) {
        this.sink = sink;
    }

    /** Once ready, the sink resumes from the position set last. */
    public void update() {
        if (ready) {
            sink.resume(position);
        }
    }
}
