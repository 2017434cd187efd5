package padding;

/** A view's relative padding, kept while window insets are added to it. */
public final class PaddingHolder {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public PaddingHolder(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
