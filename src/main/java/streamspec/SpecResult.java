/*
 * Fixes one quality's encoder profile values at creation, and each getter returns what was stored.
 * Since the constructor is private, create is the only way in. It copies the streams and wraps the
 * copy read-only, so callers of getStreams cannot change it.
 */
package streamspec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An unchangeable SpecEntry.
 */
public final class SpecResult implements SpecEntry {
    private final int minWidth;
    private final int minHeight;
    private final int maxFps;
    private final List streams;

    private SpecResult(int minWidth, int minHeight, int maxFps, List streams) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxFps = maxFps;
        this.streams = streams;
    }

    /** The list of streams is copied. */
    public static SpecResult create(int minWidth, int minHeight, int maxFps, List streams) {
        // Copying before wrapping matters: a bare wrapper would still show later changes made
        // through the caller's list.
        return new SpecResult(minWidth, minHeight, maxFps, Collections.unmodifiableList(new ArrayList(streams)));
    }

    @Override
    public List getStreams() {
        return streams;
    }

    @Override
    public int getMinWidth() {
        return minWidth;
    }

    @Override
    public int getMinHeight() {
        return minHeight;
    }

    @Override
    public int getMaxFps() {
        return maxFps;
    }
}
