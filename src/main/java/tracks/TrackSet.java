package tracks;

import java.util.List;

/** The tracks of a queue, copied from a TrackList. */
public final class TrackSet {
    public final List<Object> items;

    private TrackSet(List<Object> items) {
        this.items = items;
    }

    public static TrackSet of(TrackList list) {
        return new TrackSet(list.items);
    }
}
