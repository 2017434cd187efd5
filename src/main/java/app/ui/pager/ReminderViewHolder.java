/*
 * RecyclerView holder for a reminder row: it wraps the ItemReminderLayoutBinding, whose root view
 * becomes the holder's itemView, and keeps a reference to the FeedbackAdapter given as listener.
 */
package app.ui.pager;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemReminderLayoutBinding;

import app.adapter.FeedbackAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ReminderViewHolder extends RecyclerView.ViewHolder
{
    public final FeedbackAdapter listener;
    public final ItemReminderLayoutBinding binding;

    public ReminderViewHolder(FeedbackAdapter listener, ItemReminderLayoutBinding binding)
    {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
