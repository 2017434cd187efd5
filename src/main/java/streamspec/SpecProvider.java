package streamspec;

/**
 * Gives the encoder profiles of a camera per quality id.
 */
public interface SpecProvider {
    /** The profiles for id, or null when the camera has none. */
    SpecEntry getSpec(int id);

    boolean hasSpec(int id);
}
