/*
 * Caps the lifecycle of the pager's fragments so the fragment for the ViewPager2's current item is
 * RESUMED while every other added fragment is held at STARTED. updateFragmentMaxLifecycle reads
 * the adapter's fragment map and FragmentManager through FragmentStateAdapterAccess and is driven
 * by MultiActionListener page events and FragmentPageChangeCallback data changes. viewPager must
 * be set before the first update, since it is dereferenced unconditionally. selectedItemId
 * remembers the last resumed item so repeated calls for the same item do nothing unless the data
 * set changed.
 */
package app.camera.pager;

import android.view.ViewParent;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;
import androidx.viewpager2.widget.ViewPager2;


public final class FragmentMaxLifecycleEnforcer {
    public final FragmentStateAdapter adapter;
    public LifecycleEventObserver lifecycleObserver;
    public ViewPager2 viewPager;
    /**
     * Item id last given RESUMED; it starts as RecyclerView.NO_ID so the first update for a real
     * item id is not skipped.
     */
    public long selectedItemId;

    public MultiActionListener actionListener;

    public FragmentPageChangeCallback pageChangeCallback;

    public FragmentMaxLifecycleEnforcer(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        selectedItemId = RecyclerView.NO_ID;
    }

    /**
     * Throws IllegalStateException when the RecyclerView's parent is not a ViewPager2.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void updateFragmentMaxLifecycle(boolean dataSetChanged) {
        LongSparseArray fragments = FragmentStateAdapterAccess.fragments(adapter);
        FragmentManager fragmentManager = FragmentStateAdapterAccess.fragmentManager(adapter);
        // Committing after state is saved would throw, so the update is skipped and left to a
        // later call.
        if (fragmentManager.isStateSaved()) {
            return; // nothing we can do
        }
        // Mid-scroll the current item is still changing; waiting for idle avoids resuming a page
        // that is only passing by.
        if (viewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return; // don't update the lifecycle until we're idling
        }
        if (fragments.size() == 0) {
            return; // nothing to do
        }
        if (adapter.getItemCount() == 0) {
            return; // nothing to do
        }
        int currentItem = viewPager.getCurrentItem();
        // Guards against a current position left past the end after items were removed.
        if (currentItem >= adapter.getItemCount()) {
            return;
        }

        long currentItemId = adapter.getItemId(currentItem);
        // dataSetChanged forces a pass for the same id, because the set of fragments can change
        // while the selected id does not.
        if (currentItemId == selectedItemId && !dataSetChanged) {
            return; // nothing to do
        }

        Fragment currentItemFragment = (Fragment) fragments.get(currentItemId);
        if (currentItemFragment == null || !currentItemFragment.isAdded()) {
            return; // nothing to do
        }

        // Recorded before the loop, which compares each fragment's id against this new value.
        selectedItemId = currentItemId;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment toResume = null;
        // For fragments with ids 10, 11 and 12 and a current id of 11: 10 and 12 are capped at
        // STARTED with menus hidden, and 11 gets a visible menu and is capped at RESUMED after the
        // loop.
        for (int ix = 0; ix < fragments.size(); ix++) {
            long itemId = fragments.keyAt(ix);
            Fragment fragment = (Fragment) fragments.valueAt(ix);

            if (!fragment.isAdded()) {
                continue;
            }

            if (itemId != selectedItemId) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                toResume = fragment; // itemId map key, so only one can match the predicate
            }
            boolean isResumed = itemId == selectedItemId;
            fragment.setMenuVisibility(isResumed);
        }
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
        }
        // An empty transaction is not committed; commitNow runs the caps synchronously, so they
        // apply before this method returns.
        if (!transaction.isEmpty()) {
            // commitNow refuses a transaction that is being added to the back stack.
            transaction.commitNow();
        }
    }
}
