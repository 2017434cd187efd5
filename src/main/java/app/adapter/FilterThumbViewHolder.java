/*
 * Holds one filter thumbnail row along with its adapter. The click handler goes through that
 * adapter to reach the current RecyclerView when it posts work after a selection.
 */
package app.adapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFilterThumbBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterThumbViewHolder extends RecyclerView.ViewHolder {
    public final FilterThumbAdapter adapter;
    public final ItemFilterThumbBinding binding;

    public FilterThumbViewHolder(FilterThumbAdapter filterThumbAdapter, ItemFilterThumbBinding itemFilterThumbBinding) {
        super(itemFilterThumbBinding.getRoot());
        this.adapter = filterThumbAdapter;
        this.binding = itemFilterThumbBinding;
    }
}
