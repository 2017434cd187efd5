package codec;

/** An encoder error: the message and the exception behind it. */
public final class ErrorEvent extends Exception {
    public ErrorEvent(String message, Throwable cause) {
        super(message, cause);
    }
}
