package app.callback;

/**
 * The stream-sharing control: Y is the stream-sharing use case (an e_2) whose pipeline takes the
 * snapshots.
 */
public final class d_2 {
    public final Object Y;

    public d_2(Object Y) {
        this.Y = Y;
    }
}
