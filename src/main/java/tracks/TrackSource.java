package tracks;

import java.util.ArrayList;
import java.util.List;

/** Collects tracks; toList takes a fixed copy and update replaces them. */
public final class TrackSource {
    public final List<Object> items = new ArrayList<>();

    public TrackList toList() {
        return new TrackList(items);
    }

    public void update(TrackList list) {
        items.clear();
        items.addAll(list.items);
    }
}
