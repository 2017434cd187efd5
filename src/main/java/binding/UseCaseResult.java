package binding;

import java.util.Map;

/**
 * The streams of all use cases bound to a camera, and the highest frame rate they allow together.
 */
public final class UseCaseResult {
    public final Map streamSpecs;
    public final int limit;

    public UseCaseResult(Map streamSpecs, int limit) {
        this.streamSpecs = streamSpecs;
        this.limit = limit;
    }
}
