package qh;

/**
 * Base of messages; a builder works on a mutable copy of one.
 */
public abstract class p_2 {
    /** A copy of this message that a builder may change. */
    public abstract p_2 newMutableCopy();
}
