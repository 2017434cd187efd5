package json;

/**
 * Marks a JSON path slot whose map key has already been read, so the printed path leaves that slot
 * out.
 */
public final class PathSentinel {
    public static final PathSentinel INSTANCE = new PathSentinel();

    private PathSentinel() {
    }
}
