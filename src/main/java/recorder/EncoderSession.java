package recorder;

import java.util.concurrent.Executor;

import app.color.ThrowHelper;
import app.support.SerialExecutor;
import concurrent.CompleterFuture;
import concurrent.CompleterHolder;

/**
 * One video encoder session of the recorder. stage is a state code (see base.StateCodes and
 * CommandPreferenceHelper.describe): 1 not initialized, 2 initializing, 3 pending release,
 * 4 ready, 5 released. state is the surface request the session serves.
 */
public final class EncoderSession {
    public int stage = 1;
    public Object state;
    public CompleterHolder release;
    public CompleterFuture releasedFuture;
    public CompleterHolder ready;
    public CompleterFuture readyToReleaseFuture;
    public Object encoder;
    public final ThrowHelper factory;
    public final SerialExecutor executor;
    public final Executor callbackExecutor;

    public EncoderSession(ThrowHelper factory, SerialExecutor executor, Executor callbackExecutor) {
        this.factory = factory;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
    }
}
