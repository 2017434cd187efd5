/*
 * When the filter strip stops scrolling, this finds the filter the snap helper has centred and
 * marks it selected in the adapter. It records the filter's name in the camera settings and
 * preferences, shows that name with the selection marker on the collage screen, and applies the
 * filter to the preview. The listener keeps no state of its own. It works on the fragment,
 * adapter, snap helper and layout manager passed in, so all of them must belong to the same
 * RecyclerView.
 */
package app.camera.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.model.CameraFilter;
import app.filter.FilterAdapter;
import controller.CameraSettings;
import app.util.PreferenceStore;
import app.view.ViewUtils;
import androidx.recyclerview.widget.LinearSnapHelper;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;

import java.util.ArrayList;

public final class FilterScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final LinearSnapHelper    snapHelper;
    public final FilterAdapter       adapter;
    public final HdCollageFragment   fragment;
    /**
     * Only checked for emptiness; the filter object itself is taken from adapter.items, not from
     * this list.
     */
    public final ArrayList        filters;



    public FilterScrollListener(HdCollageFragment fragment, ArrayList arrayList, LinearSnapHelper snapHelper, LinearLayoutManager linearLayoutManager, FilterAdapter filterAdapter) {
        this.fragment = fragment;
        this.filters = arrayList;
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.adapter = filterAdapter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the selection runs once the scroll and
        // snap have come to rest, not on every intermediate state change.
        if (i == 0) {
            HdCollageFragment filterFragment = this.fragment;

            // Skips a scroll that settles after the fragment has been detached, when isAdded is
            // false or getContext returns null.
            if (filterFragment.isAdded() && filterFragment.getContext() != null) {
                if (!this.filters.isEmpty()) {
                    // findSnapView returns null when the layout has no attached child to snap to;
                    // nothing is selected then.
                    View view = this.snapHelper.findSnapView(this.layoutManager);
                    if (view != null) {
                        int position = this.layoutManager.getPosition(view);
                        FilterAdapter filterAdapter = this.adapter;
                        // position is the adapter position of the centred view, so it indexes
                        // adapter.items directly; e.g. the third card centred gives position 2 and
                        // items.get(2).
                        filterAdapter.setSelectedPosition(position);
                        Object obj = filterAdapter.items.get(position);
                        CameraFilter filter = (CameraFilter) obj;
                        String fn = filter.filterName;
                        CameraSettings cameraSettings = filterFragment.cameraSettings;
                        if (cameraSettings != null) {
                            // The name must be set on the settings before the write, because the
                            // persisted value is read back from cameraSettings.currentFilter.
                            cameraSettings.currentFilter = fn;
                        }
                        // Both checks test the same settings object, so a null cameraSettings
                        // skips both the in-memory update and the stored preference while the
                        // label, marker and preview below still change.
                        if (cameraSettings != null) {
                            ((PreferenceStore) cameraSettings.preferenceStore).putString("HD_CAMERA_CURRENT_FILTER", (String) cameraSettings.currentFilter);
                        }
                        FragmentHdCollageBinding fragmentHdCollageBinding = filterFragment.binding;
                        ImageView imgFilterSelection = fragmentHdCollageBinding.imgFilterSelection;
                        // The marker and label show the same name that was stored above.
                        ViewUtils.show(imgFilterSelection);
                        FragmentHdCollageBinding fragmentHdCollageBinding2 = filterFragment.binding;
                        fragmentHdCollageBinding2.txtFilterName.setText(fn);
                        // applyFilter receives the CameraFilter object itself rather than its
                        // name, so the preview changes whether or not the settings write above
                        // took place.
                        filterFragment.applyFilter(filter);
                    }
                }
            }
        }
    }
}
