package state;

/**
 * Holds one value that is set and read later.
 */
public final class StateHolder {
    public Object value;
}
