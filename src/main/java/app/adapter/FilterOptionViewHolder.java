/*
 * Row holder for the size list in OptionListAdapter. binding starts null and is assigned after
 * construction, before any bind.
 */
package app.adapter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemOneBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterOptionViewHolder extends RecyclerView.ViewHolder {
    public ItemOneBinding binding;

    public FilterOptionViewHolder(View view) {
        super(view);
    }
}
