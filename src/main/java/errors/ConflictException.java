package errors;

/**
 * Two elements claim the same name.
 */
public final class ConflictException extends IllegalArgumentException {
    public ConflictException(String message) {
        super(message);
    }
}
