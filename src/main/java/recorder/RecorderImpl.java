package recorder;

import androidx.camera.core.DynamicRange;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.color.ThrowHelper;
import app.support.SerialExecutor;
import codec.ResolvedConfig;

/**
 * The video recorder state the copied CameraX recorder code works on: the encoder session in use,
 * the executors, the media spec source (sizeHint, a future of a FilterSpec), the dynamic range
 * and the config last resolved for the encoder.
 */
public final class RecorderImpl {
    public EncoderSession session;
    public final ThrowHelper throwHelper;
    public final SerialExecutor executor;
    public final Executor callbackExecutor;
    public Future sizeHint;
    public DynamicRange deviceInfo = DynamicRange.SDR;
    /** Whether an unspecified encoder data space is replaced where the device needs it. */
    public boolean dataSpaceFix;
    public ResolvedConfig resolvedConfig;
    /** The encoder the current session produced, and the error of a failed setup. */
    public Object encoder;
    public Throwable setupError;
    /** The recording in progress and the one waiting to start; null when there is none. */
    public Object inProgressRecording;
    public Object pendingRecording;
    /** The recorder's state, and the state a stop returns to. */
    public int state;
    public int restoreState;

    public RecorderImpl(ThrowHelper throwHelper, SerialExecutor executor, Executor callbackExecutor) {
        this.throwHelper = throwHelper;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.session = new EncoderSession(throwHelper, executor, callbackExecutor);
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The current value of a source that must already hold one. */
    public static Object unwrap(Future source) {
        if (!source.isDone()) {
            throw new IllegalStateException("Observable is not in a valid state.");
        }
        try {
            return source.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
