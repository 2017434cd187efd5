package modes;

/**
 * Where something is placed.
 */
public class ModeDetails {
    public int position;
}
