package queues;

/** Work queued on behalf of an owner; owner is the object the queued work acts on. */
public class PostQueue {
    public final Object owner;

    public PostQueue(Object owner) {
        this.owner = owner;
    }
}
