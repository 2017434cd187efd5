package app.keyline;

import java.util.List;

/**
 * An ordered set of keylines for items of one size. focusStart..focusEnd are the indices of the
 * focal keylines.
 */
public final class KeylineSet {
    public final float itemSize;
    public final List<Keyline> keylines;
    public final int focusStart;
    public final int focusEnd;
    public final int extra;

    public KeylineSet(float itemSize, List<Keyline> keylines, int focusStart, int focusEnd, int extra) {
        this.itemSize = itemSize;
        this.keylines = keylines;
        this.focusStart = focusStart;
        this.focusEnd = focusEnd;
        this.extra = extra;
    }

    /** The first keyline that is not locked, or the first keyline when all are locked. */
    public Keyline getLeadingKeyline() {
        for (Keyline keyline : keylines) {
            if (!keyline.locked) {
                return keyline;
            }
        }
        return keylines.get(0);
    }

    /** The first keyline: the anchor at the start of the container. */
    public Keyline getStartAnchor() {
        return keylines.get(0);
    }

    /** The last keyline: the anchor at the end of the container. */
    public Keyline getEndAnchor() {
        return keylines.get(keylines.size() - 1);
    }
}
