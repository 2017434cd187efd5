package permissions;

/** Receives each value a callback produces. */
public interface ValueDispatcher {
    void dispatch(Object value);
}
