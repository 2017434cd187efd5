package app.adapter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemOneBinding;

import recycler.AdapterPositionHolder;

/**
 * binding is assigned by OptionListAdapter.onCreateViewHolder right after construction.
 */
public final class FilterOptionViewHolder extends AdapterPositionHolder {
    public ItemOneBinding binding;

    public FilterOptionViewHolder(View view) {
        super(view);
    }
}
