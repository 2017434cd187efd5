package app.camera.pager;

import android.view.View;

import recycler.AdapterPositionHolder;

public final class FragmentViewHolder extends AdapterPositionHolder {
    /**
     * View type constant for the page containers.
     */
    public static final int DEFAULT_TYPE = 0;

    public FragmentViewHolder(View container) {
        super(container);
    }
}
