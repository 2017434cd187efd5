/*
 * Per-child layout parameters for the sliding pane layout: margins plus a weight and two flags,
 * all defaulting to 0 or false. ATTRS names the layout_weight attribute.
 */
package app.slidingpane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SlidingPaneLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int[] ATTRS = {android.R.attr.layout_weight};
    public boolean dimWhenOffset;
    public boolean slideable;
    public float weight;

    public SlidingPaneLayoutParams(int i4, int i5) {
        super(i4, i5);
    }

    public SlidingPaneLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingPaneLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Copies width, height and margins from the given params. The plain LayoutParams constructor
     * above copies only width and height, leaving the margins at 0.
     */
    public SlidingPaneLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
