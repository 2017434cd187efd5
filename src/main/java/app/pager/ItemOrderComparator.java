/*
 * Sorts pager child views so non-decor views come before decor views. Views of the same kind
 * compare equal, so a stable sort keeps their order. Every view must carry ViewPagerLayoutParams,
 * or the cast throws.
 */
package app.pager;

import android.view.View;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        boolean isDecor = ((ViewPagerLayoutParams) ((View) obj).getLayoutParams()).isDecor;
        boolean otherIsDecor = ((ViewPagerLayoutParams) ((View) obj2).getLayoutParams()).isDecor;
        if (isDecor != otherIsDecor) {
            return isDecor ? 1 : -1;
        } else {
            return 0;
        }
    }
}
