package media;

import android.util.SparseBooleanArray;

/**
 * Immutable set of int flags.
 */
public final class BooleanSet {
    public final SparseBooleanArray flags;

    public BooleanSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
