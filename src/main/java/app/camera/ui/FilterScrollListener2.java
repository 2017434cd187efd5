/*
 * Commits the filter at the snap position when the filter strip stops scrolling. Once scrolling is
 * idle and the fragment is still attached, it asks the snap helper for the centred child and marks
 * that adapter position selected. It then records the filter name in the camera settings and
 * persists it, animates the selection marker, updates the name label, and applies the filter
 * through the fragment.
 */
package app.camera.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;

import java.util.ArrayList;

import app.filter.FilterAdapter;
import app.camera.model.CameraFilter;
import app.util.PreferenceStore;
import controller.CameraSettings;
import app.view.ViewUtils;

public final class FilterScrollListener2 extends RecyclerView.OnScrollListener {
    /**
     * Used only to skip the work when the list is empty; the chosen filter itself is read from the
     * adapter's items.
     */
    public final ArrayList filters;
    public final LinearSnapHelper snapHelper;
    public final LinearLayoutManager layoutManager;
    public final FilterAdapter adapter;
    public final FragmentHdPhotoBinding binding;
    public final PhotoFragment fragment;

    public FilterScrollListener2(PhotoFragment hdPhotoFragment, Context context, ArrayList arrayList, LinearSnapHelper snapHelper, LinearLayoutManager linearLayoutManager, FilterAdapter filterAdapter, FragmentHdPhotoBinding fragmentHdPhotoBinding) {
        this.fragment = hdPhotoFragment;
        this.filters = arrayList;
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.adapter = filterAdapter;
        this.binding = fragmentHdPhotoBinding;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        View view;
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so nothing happens while the list is being dragged
        // or is settling.
        if (i == 0) {
            PhotoFragment fragment = this.fragment;
            if (fragment.isAdded() && !this.filters.isEmpty()) {
                view = this.snapHelper.findSnapView(this.layoutManager);
                // A null snap view leaves the current selection and filter unchanged.
                if (view != null) {
                    int i2 = this.layoutManager.getPosition(view);
                    FilterAdapter adapter = this.adapter;
                    adapter.setSelectedPosition(i2);
                    CameraFilter filter = (CameraFilter) adapter.items.get(i2);
                    String str = filter.filterName;
                    CameraSettings cameraSettings = fragment.cameraSettings;
                    if (cameraSettings != null) {
                        // The name is held in memory and also written under the
                        // HD_CAMERA_CURRENT_FILTER preference key, so the choice can be read back
                        // later.
                        cameraSettings.currentFilter = str;
                    }
                    if (cameraSettings != null) {
                        ((PreferenceStore) cameraSettings.preferenceStore).putString("HD_CAMERA_CURRENT_FILTER", (String) cameraSettings.currentFilter);
                    }
                    FragmentHdPhotoBinding hdPhotoBinding = this.binding;
                    ViewUtils.animateSelection(hdPhotoBinding.imgFilterSelection);
                    hdPhotoBinding.txtFilterName.setText(str);
                    fragment.applyFilter(filter);
                }
            }
        }
    }
}
