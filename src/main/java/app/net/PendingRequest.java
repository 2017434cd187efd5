package app.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The current list of items, replaced as a whole; at most maxItems are kept.
 */
public final class PendingRequest {
    public final int maxItems;
    private final ArrayList items = new ArrayList();

    public PendingRequest(int maxItems) {
        this.maxItems = maxItems;
    }

    /** Replaces the items; false when they are the same as before. */
    public synchronized boolean setItems(List newItems) {
        List kept = newItems.size() > this.maxItems ? newItems.subList(0, this.maxItems) : newItems;
        if (this.items.equals(kept)) {
            return false;
        }
        this.items.clear();
        this.items.addAll(kept);
        return true;
    }

    public synchronized List getItems() {
        return Collections.unmodifiableList(new ArrayList(this.items));
    }
}
