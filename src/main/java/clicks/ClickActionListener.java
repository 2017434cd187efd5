package clicks;

/**
 * An action with a type.
 */
public interface ClickActionListener {
    int getType();
}
