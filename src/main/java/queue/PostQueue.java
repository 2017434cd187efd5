package queue;

/**
 * A cursor over the variables of a goal row: item is the variable at hand, owner the row.
 */
public final class PostQueue {
    public Object item;
    public final Object owner;

    public PostQueue(Object owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "[ " + this.item + " ]";
    }
}
