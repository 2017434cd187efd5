/*
 * Holds one feedback image row. It takes the binding's root as the item view and keeps the binding
 * so bind code can reach the row's views directly.
 */
package app.adapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFeedbackImageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedbackImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemFeedbackImageBinding binding;

    public FeedbackImageViewHolder(ItemFeedbackImageBinding itemFeedbackImageBinding) {
        super(itemFeedbackImageBinding.getRoot());
        this.binding = itemFeedbackImageBinding;
    }
}
