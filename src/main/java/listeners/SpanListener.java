package listeners;

/**
 * Told the offset of a scroll: the position and the fraction past it.
 */
public interface SpanListener {
    void onOffset(int position, float offset);
}
