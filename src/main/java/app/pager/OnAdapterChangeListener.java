/*
 * Callback that receives the ViewPager whose adapter changed.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

public interface OnAdapterChangeListener {
    void onAdapterChanged(ViewPager viewPager);
}
