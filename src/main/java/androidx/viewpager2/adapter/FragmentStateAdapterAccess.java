package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.FragmentManager;

/**
 * Reaches FragmentStateAdapter's package-private state and steps (its fragments by item id, its
 * fragment manager, placing a page's fragment, adding a fragment view to its page container) for
 * the app's copies of the adapter's helpers in app.camera.pager.
 */
public final class FragmentStateAdapterAccess {
    private FragmentStateAdapterAccess() {
    }

    public static LongSparseArray fragments(FragmentStateAdapter adapter) {
        return adapter.mFragments;
    }

    public static FragmentManager fragmentManager(FragmentStateAdapter adapter) {
        return adapter.mFragmentManager;
    }

    public static void placeFragmentInViewHolder(FragmentStateAdapter adapter, FragmentViewHolder holder) {
        adapter.placeFragmentInViewHolder(holder);
    }

    public static void addViewToContainer(FragmentStateAdapter adapter, View view, FrameLayout container) {
        adapter.addViewToContainer(view, container);
    }
}
