package app.value;

/**
 * Converts values of the type it is registered for.
 */
public interface ValueConverter {
}
