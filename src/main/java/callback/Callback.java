package callback;

/**
 * Marker for objects that serve as callbacks.
 */
public interface Callback {
}
