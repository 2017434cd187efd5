/*
 * Callbacks for a pager's scroll state, its scroll offset in fraction and pixels, and the selected
 * page.
 */
package app.pager;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
