package audio;

/** An audio renderer's sink: eventDispatcher reports its events. */
public final class AudioSink {
    public final SinkHandler eventDispatcher;

    public AudioSink(SinkHandler eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
