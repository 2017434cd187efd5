package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of keyed parcel writers. The three maps are shared with every slice: reflection lookups
 * cached by name.
 */
public abstract class ParcelSink {
    public final ArrayMap first;
    public final ArrayMap second;
    public final ArrayMap third;

    public ParcelSink(ArrayMap first, ArrayMap second, ArrayMap third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Moves to the entry with the key; false when there is none. */
    public abstract boolean seekToKey(int key);

    /** Starts writing the entry with the key. */
    public abstract void beginEntry(int key);

    /** A writer for a nested section that starts where this one is. */
    public abstract ParcelSink slice();
}
