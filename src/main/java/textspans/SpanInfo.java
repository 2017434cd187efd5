package textspans;

/**
 * What is known of one emoji found in a text. Bit 4 of flags means the system font draws it, so
 * it needs no span.
 */
public final class SpanInfo {
    public int flags;
}
