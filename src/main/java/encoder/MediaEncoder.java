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

    /** Hands the waiting input buffers on; here they are taken off the queue. */
    public void drain() {
        while (pendingInputs.poll() != null) {
            drained++;
        }
    }

    public void release() {
        released = true;
        pendingInputs.clear();
    }
}
