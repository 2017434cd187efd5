package bounds;

/**
 * Compares a child's edges with its parent's. flags holds, per comparison, the outcomes that
 * count as a match: bits 0-2 compare the child's start with the parent's start, bits 4-6 the
 * child's start with the parent's end, bits 8-10 the child's end with the parent's start and
 * bits 12-14 the child's end with the parent's end; in each group bit 0 is greater than, bit 1
 * equal and bit 2 less than.
 */
public final class BoundsCheck {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    /** True when every comparison that flags names has one of its allowed outcomes. */
    public boolean isMatch() {
        return groupMatches(0, childStart, parentStart)
                && groupMatches(4, childStart, parentEnd)
                && groupMatches(8, childEnd, parentStart)
                && groupMatches(12, childEnd, parentEnd);
    }

    private boolean groupMatches(int shift, int a, int b) {
        if ((flags & (7 << shift)) == 0) {
            return true;
        }
        return (flags & (compare(a, b) << shift)) != 0;
    }

    private static int compare(int a, int b) {
        if (a > b) {
            return 1;
        }
        return a == b ? 2 : 4;
    }
}
