package callback;

/**
 * Marker for objects that serve as callbacks; one that follows a changing value overrides onChanged.
 */
public interface Callback {
    default void onChanged(Object value) {
    }
}
