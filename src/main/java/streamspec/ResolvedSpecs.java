package streamspec;

import java.util.HashMap;

/**
 * The outcome of stream resolution: the stream chosen per requested config, the stream per
 * attached entry, and the highest frame rate the combination allows.
 */
public final class ResolvedSpecs {
    public final HashMap streamSpecs;
    public final HashMap bindingSpecs;
    public final int limit;

    public ResolvedSpecs(HashMap streamSpecs, HashMap bindingSpecs, int limit) {
        this.streamSpecs = streamSpecs;
        this.bindingSpecs = bindingSpecs;
        this.limit = limit;
    }
}
