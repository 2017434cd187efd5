/*
 * Layout-change listener that waits until a pager item's FrameLayout container has a parent, then
 * removes itself and has the adapter, via FragmentStateAdapterAccess, place the holder's fragment
 * into that container.
 */
package app.camera.pager;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;
import androidx.viewpager2.adapter.FragmentViewHolder;

public final class FragmentAttachListener implements View.OnLayoutChangeListener {
    public final FragmentStateAdapter adapter;
    public final FrameLayout layout;
    public final FragmentViewHolder holder;

    public FragmentAttachListener(FragmentStateAdapter adapter, FrameLayout layout, FragmentViewHolder holder) {
        this.adapter = adapter;
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout changes can fire before the container is in the hierarchy; until a parent exists
        // the callback does nothing and stays registered.
        if (layout.getParent() != null) {
            // Removed before placing so the placement runs only once, even if later layout passes
            // arrive.
            layout.removeOnLayoutChangeListener(this);
            FragmentStateAdapterAccess.placeFragmentInViewHolder(adapter, holder);
        }
    }
}
