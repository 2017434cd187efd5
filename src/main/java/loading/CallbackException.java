package loading;

/**
 * Thrown when a resource callback fails; the callback's Throwable is the cause.
 */
public final class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super(cause);
    }
}
