/*
 * One-shot FragmentManager callback that waits for one specific fragment's view to be created,
 * then unregisters itself and has the adapter attach that view to the given FrameLayout container.
 */
package app.camera.pager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;

public final class FragmentViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentStateAdapter adapter;
    public final Fragment fragment;
    public final FrameLayout layout;

    public FragmentViewCreatedCallback(FragmentStateAdapter adapter, Fragment fragment, FrameLayout layout) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
        // Compared by reference: the callback sees view creation for every fragment in the manager
        // and must ignore all but the one it was built for.
        if (this.fragment == fragment) {
            // Unregistered first, so the view is added to the container only once.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            FragmentStateAdapterAccess.addViewToContainer(adapter, view, layout);
        }
    }
}
