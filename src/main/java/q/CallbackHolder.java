package q;

/**
 * Holds the callback that a captured frame is handed to once it has been turned upright.
 */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
