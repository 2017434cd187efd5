package recycler;

/**
 * A record kept for one adapter position; position moves when items are inserted or removed
 * before it.
 */
public final class ItemRecord {
    public int position;
}
