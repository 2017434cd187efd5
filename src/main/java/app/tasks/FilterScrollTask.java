package app.tasks;

import app.camera.model.CameraFilter;
import app.camera.ui.HdCollageFragment;
import app.filter.FilterAdapter;

import java.util.ArrayList;

/**
 * Posted to the collage screen's filter strip once it is laid out (kind 12): the first filter is
 * scrolled to, highlighted and applied, unless the fragment has gone or there are no filters.
 */
public final class FilterScrollTask implements Runnable {
    public final HdCollageFragment fragment;
    public final ArrayList filters;
    public final FilterAdapter adapter;
    public final int kind;

    public FilterScrollTask(HdCollageFragment fragment, ArrayList filters, FilterAdapter adapter, int kind) {
        this.fragment = fragment;
        this.filters = filters;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HdCollageFragment fragment = this.fragment;
        if (fragment.isAdded() && !this.filters.isEmpty()) {
            fragment.binding.cameraFilterRcView.smoothScrollToPosition(0);
            this.adapter.setSelectedPosition(0);
            CameraFilter firstFilter = (CameraFilter) this.adapter.items.get(0);
            fragment.applyFilter(firstFilter);
        }
    }
}
