package providers;

/**
 * Gives an instance, possibly made on first use.
 */
public interface Provider {
    Object get();
}
