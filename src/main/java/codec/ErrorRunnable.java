package codec;

/** Runs one call on an ErrorSink; kind 1 tells it encoding started. */
public final class ErrorRunnable implements Runnable {
    public final ErrorSink sink;
    public final int kind;

    public ErrorRunnable(ErrorSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                sink.start();
                return;
            default:
                throw new IllegalStateException("ErrorRunnable kind " + kind);
        }
    }
}
