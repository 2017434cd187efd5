package audio;

/** Delivers one audio sink event on the handler's thread (kind 6: a sink error). */
public final class SinkErrorTask implements Runnable {
    public final SinkHandler dispatcher;
    public final Exception error;
    public final int kind;

    public SinkErrorTask(SinkHandler dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
