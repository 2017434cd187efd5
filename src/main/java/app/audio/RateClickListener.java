package app.audio;

/** A failure while playing a sequence of media items. */
public final class RateClickListener extends Exception {
    public RateClickListener(String message, Throwable cause) {
        super(message, cause);
    }

    public static RateClickListener fromException(RuntimeException e) {
        return new RateClickListener("Unexpected runtime error", e);
    }
}
