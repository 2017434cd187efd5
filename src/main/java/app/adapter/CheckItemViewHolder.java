package app.adapter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemOneBinding;

import recycler.AdapterPositionHolder;

/**
 * binding is assigned by CheckItemAdapter.onCreateViewHolder right after construction.
 */
public final class CheckItemViewHolder extends AdapterPositionHolder {
    public ItemOneBinding binding;

    public CheckItemViewHolder(View view) {
        super(view);
    }
}
