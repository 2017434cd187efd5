package modes;

/**
 * Something placed at a position.
 */
public interface Mode {
    ModeDetails getDetails();
}
