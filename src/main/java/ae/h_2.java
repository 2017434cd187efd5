package ae;

/**
 * Told the new state of a view it controls.
 */
public interface h_2 {
    void a(int state);
}
