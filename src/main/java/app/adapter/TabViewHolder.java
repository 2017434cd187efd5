package app.adapter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemTabSelectionBinding;

import recycler.AdapterPositionHolder;

/**
 * binding is assigned by CameraMenuAdapter.onCreateViewHolder right after construction.
 */
public final class TabViewHolder extends AdapterPositionHolder {
    public ItemTabSelectionBinding binding;

    public TabViewHolder(View view) {
        super(view);
    }
}
