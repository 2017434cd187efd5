package encoder;

/**
 * An input buffer handed out by an encoder and not yet returned to it.
 */
public interface PendingCallback {
}
