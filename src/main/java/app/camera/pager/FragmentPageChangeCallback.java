/*
 * Adapter data observer that turns every change notification it overrides into a forced lifecycle
 * update on the enforcer.
 */
package app.camera.pager;

import recycler.AdapterChangeObserver;

public final class FragmentPageChangeCallback extends AdapterChangeObserver {
    public final FragmentMaxLifecycleEnforcer enforcer;

    public FragmentPageChangeCallback(FragmentMaxLifecycleEnforcer enforcer) {
        this.enforcer = enforcer;
    }

    @Override
    public final void onChanged() {
        // Passing true pushes the enforcer past its same-item shortcut, since the data behind the
        // current position may now differ.
        enforcer.updateFragmentMaxLifecycle(true);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onPositionChanged(int position) {
        onChanged();
    }
}
