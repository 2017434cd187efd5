package app.adapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFeedbackImageBinding;

import recycler.AdapterPositionHolder;

/**
 * Wraps one feedback image row. The root of the given binding becomes the item view.
 */
public final class FeedbackImageViewHolder extends AdapterPositionHolder {
    public final ItemFeedbackImageBinding binding;

    public FeedbackImageViewHolder(ItemFeedbackImageBinding itemFeedbackImageBinding) {
        super(itemFeedbackImageBinding.getRoot());
        this.binding = itemFeedbackImageBinding;
    }
}
