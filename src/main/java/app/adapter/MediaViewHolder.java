/*
 * Keeps the inflated media page binding so MediaAdapter and MediaClickListener can reach the
 * image, video, mute and play views directly.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemMediaBinding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final ItemMediaBinding binding;

    public MediaViewHolder(ItemMediaBinding mediaBinding) {
        super(mediaBinding.getRoot());

        this.binding = mediaBinding;
    }
}
