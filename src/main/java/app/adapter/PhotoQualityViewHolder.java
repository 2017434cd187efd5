/*
 * Holds one camera quality row. It uses the binding's root as the item view and keeps the binding
 * so CameraMenuAdapter can set the row's text, icon and divider.
 */
package app.adapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemPhotoQualityBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoQualityViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoQualityBinding binding;

    public PhotoQualityViewHolder(ItemPhotoQualityBinding itemPhotoQualityBinding) {
        super(itemPhotoQualityBinding.getRoot());
        this.binding = itemPhotoQualityBinding;
    }
}
