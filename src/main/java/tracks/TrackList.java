/*
 * Holds an unmodifiable copy of the given tracks, so later changes to the source list don't show
 * here.
 */
package tracks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A fixed list of tracks. */
public final class TrackList {
    public final List<Object> items;

    public TrackList(List<?> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
