package textspans;

/**
 * The span that marks the characters of one emoji in a text.
 */
public final class ScrollListener {
    public final SpanInfo info;

    public ScrollListener(SpanInfo info) {
        this.info = info;
    }
}
