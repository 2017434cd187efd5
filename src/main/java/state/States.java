package state;

/**
 * The shared StateValue instances.
 */
public final class States {
    public static final StateValue DEFAULT = new StateValue();

    private States() {
    }
}
