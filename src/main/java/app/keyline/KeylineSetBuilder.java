/*
 * Collects keylines in call order and hands that same list, not a copy, to the KeylineSet that
 * build makes, so keylines should all be added before build is called.
 */
package app.keyline;

import java.util.ArrayList;

/**
 * Collects keylines in order and builds a KeylineSet. The focal range spans the first to the last
 * keyline added as focal.
 */
public final class KeylineSetBuilder {
    public final float itemSize;
    public final int containerWidth;
    private final ArrayList<Keyline> keylines = new ArrayList<>();
    /**
     * A value of -1 means no focal keyline has been added yet, and build passes -1 through
     * unchanged.
     */
    private int focusStart = -1;
    private int focusEnd = -1;

    public KeylineSetBuilder(float itemSize, int containerWidth) {
        this.itemSize = itemSize;
        this.containerWidth = containerWidth;
    }

    public KeylineSetBuilder addKeyline(float location, float center, float size, boolean focal,
                                        boolean locked, float cutoff, float startShift, float endShift) {
        // focusStart keeps the index of the first focal keyline and focusEnd moves to each later
        // one. For example, focal flags false, true, true, false give focusStart 1 and focusEnd 2.
        if (focal) {
            if (focusStart == -1) {
                focusStart = keylines.size();
            }
            focusEnd = keylines.size();
        }
        // location fills both location and originalLocation, so a new keyline starts unshifted.
        keylines.add(new Keyline(location, location, center, size, locked, cutoff, startShift, endShift));
        return this;
    }

    public KeylineSet build() {
        return new KeylineSet(itemSize, keylines, focusStart, focusEnd, containerWidth);
    }
}
