package camera;

import android.util.Pair;

/**
 * Placement of a frame: anchor, offset and scale pairs, and which of them are set.
 */
public final class PairTriple {
    public final Pair first;
    public final Pair second;
    public final Pair third;
    public final int flags;

    public PairTriple(Pair first, Pair second, Pair third, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
