package a1;

/**
 * Holds the context a cache lives in (Y).
 */
public final class d_2 {
    public final Object Y;

    public d_2(Object context) {
        this.Y = context;
    }
}
