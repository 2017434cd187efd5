/*
 * Wraps a sticker item binding, using its root as the row view and keeping the binding so the
 * row's views can be reached without lookups.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.AdapterStickerItemBinding;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final AdapterStickerItemBinding binding;

    public StickerViewHolder(AdapterStickerItemBinding adapterStickerItemBinding) {
        super(adapterStickerItemBinding.getRoot());

        this.binding = adapterStickerItemBinding;
    }
}
