package textspans;

/**
 * Told each emoji found in a text (filterSpan returns whether to go on), and asked for the
 * result at the end.
 */
public interface SpanProcessCallback {
    boolean filterSpan(CharSequence text, int start, int end, SpanInfo info);

    Object getResult();
}
