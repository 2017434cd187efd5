package app.camera.pager;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import support.FragmentEventCallbacks;

public final class FragmentViewCreatedCallback extends FragmentEventCallbacks {
    public final Fragment fragment;
    public final FrameLayout layout;

    public FragmentViewCreatedCallback(FragmentStateAdapter adapter, Fragment fragment, FrameLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view) {
        // Lifecycle callbacks fire for every fragment in the manager, so only the tracked
        // fragment's view is added, and unregistering first makes this fire once.
        if (this.fragment == fragment) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            FragmentStateAdapter.addViewToContainer(view, layout);
        }
    }
}
