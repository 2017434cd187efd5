/*
 * One adapter class serves two lists, and the constructor that runs picks which. One list holds
 * feedback image URIs shown with Glide and a remove icon; the other holds reminder entries with
 * content, date and time text and a delete icon. The mode set by the constructor steers both item
 * creation and binding, so each mode's holder type and item type must match. Image clicks go to
 * AudioCommandClickListener and reminder clicks go to ClickDispatcher.
 */
package app.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ReminderFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.listener.AudioCommandClickListener;
import app.ui.ClickDispatcher;
import app.ui.pager.ReminderViewHolder;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderData;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFeedbackImageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemReminderLayoutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.FeedbackActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    /**
     * Holds either the FeedbackActivity or the ReminderFragment; mode 0 code casts it back to
     * FeedbackActivity for Glide and layout inflation.
     */
    public final Object host;
    /**
     * In mode 0 the elements are String URIs, and in mode 1 they are ReminderData; binding casts
     * each element to the type for its mode.
     */
    public final ArrayList items;

    // 0: feedback image list, 1: reminder list
    public final int mode;

    public FeedbackAdapter(FeedbackActivity feedbackActivity, ArrayList arrayList) {
        this.mode = 0;
        host = feedbackActivity;
        items = arrayList;
    }

    /**
     * Reminder mode starts with an empty list created here, so no rows show until elements are
     * added to items.
     */
    public FeedbackAdapter(ReminderFragment reminderFragment) {
        this.mode = 1;
        host = reminderFragment;
        items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Both modes report the size of items.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                FeedbackImageViewHolder imageHolder = (FeedbackImageViewHolder) holder;
                Object item = this.items.get(position);
                String str = (String) item;
                FeedbackActivity context = (FeedbackActivity) this.host;
                RequestManager requestManager = Glide.with(context);
                // Glide is tied to the activity, and the string is parsed as a Uri before it is
                // loaded into the row's image view.
                requestManager.load(Uri.parse(str)).into(imageHolder.binding.imageItem);

                // The position is captured at bind time, so the listener's index matches the list
                // only as long as rows are rebound after the list changes.
                imageHolder.binding.removeIcon.setOnClickListener(new AudioCommandClickListener(position, 4, this));
                return;
            default:
                ReminderViewHolder reminderHolder = (ReminderViewHolder) holder;
                ReminderData remindetData = (ReminderData) this.items.get(position);
                reminderHolder.binding.tvReminderContentText.setText(remindetData.getContent());
                reminderHolder.binding.tvReminderDateText.setText(remindetData.getReminderData());
                reminderHolder.binding.tvReminderTimeText.setText(remindetData.getReminderTime());
                View ivDeleteReminderIcon = reminderHolder.binding.ivDeleteReminderIcon;
                // The delete click carries the bound ReminderData itself, not its position,
                // together with the holder's listener.
                ivDeleteReminderIcon.setOnClickListener(new ClickDispatcher(6, reminderHolder.listener, remindetData));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
        int viewType) {
        // viewType is ignored; the mode alone decides which binding and holder are created.
        switch (this.mode) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from((FeedbackActivity) this.host);
                return new FeedbackImageViewHolder(
                    ItemFeedbackImageBinding.inflate(inflater, viewGroup, false));
            default:
                ItemReminderLayoutBinding binding = Objects.requireNonNull(
                        ItemReminderLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                // The holder receives this adapter along with the inflated binding.
                return new ReminderViewHolder(this, binding);
        }
    }
}
