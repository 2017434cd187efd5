package encoder;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The encoder state the copied CameraX encoder code works on: its log tag, its state (an enum
 * constant, see core.Ordinals), the input buffer indexes waiting to be filled, and whether it has
 * been released.
 */
public class MediaEncoder {
    public String tag = "Encoder";
    public Enum<?> state;
    public final Queue<Integer> pendingInputs = new ArrayDeque<>();
    public boolean released;
    public int drained;
    /** Input buffers handed out and not yet returned (see PendingCallback). */
    public final java.util.Set<Object> pendingCallbacks = new java.util.HashSet<>();
    /** The clock presentation times are taken from. */
    public androidx.camera.video.internal.encoder.TimeProvider timeProvider;
    /** The executor the encoder's callbacks run on. */
    public java.util.concurrent.Executor encoderExecutor;

    /** Hands the waiting input buffers on; here they are taken off the queue. */
    public void drain() {
        while (pendingInputs.poll() != null) {
            drained++;
        }
    }

    /** Reports an encoder failure: code 1 is a codec error, 0 any other. */
    public void reportError(int code, String message, Throwable cause) {
        android.util.Log.e(tag, "Encoder error " + code + ": " + message, cause);
    }

    public void release() {
        released = true;
        pendingInputs.clear();
    }
}
