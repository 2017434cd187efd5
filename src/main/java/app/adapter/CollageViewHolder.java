/*
 * Holds one collage thumbnail row. It uses the inflated binding's root as its item view and keeps
 * the binding so bind code can reach the thumbnail image.
 */
package app.adapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemCollageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CollageViewHolder extends RecyclerView.ViewHolder {
    public final ItemCollageBinding binding;

    public CollageViewHolder(ItemCollageBinding viewLayoutHolderBinding) {
        super(viewLayoutHolderBinding.getRoot());
        this.binding = viewLayoutHolderBinding;
    }
}
