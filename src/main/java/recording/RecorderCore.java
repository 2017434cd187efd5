package recording;

import java.util.concurrent.Executor;

/** The recorder behind a recording: its state, the encoder session in use and the executor it runs on. */
public final class RecorderCore {
    public Object state;
    public EncoderSession encoderSession;
    public final Executor executor;

    public RecorderCore(Executor executor) {
        this.executor = executor;
    }
}
