/*
 * Layout params for pager children, adding a decor flag, a page position and a needs-measure flag
 * to the base width and height.
 */
package app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewPagerLayoutParams extends ViewGroup.LayoutParams {

    /**
     * ItemOrderComparator sorts children with this set after those without it.
     */
    public boolean isDecor;
    public int position;
    public boolean needsMeasure;

    public ViewPagerLayoutParams(int width, int height) {
        super(width, height);
    }

    public ViewPagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
