/*
 * Shows a strip of filter thumbnails, one per drawable resource id in values, and highlights a
 * single selected index with its background color. A click, through CameraClickListener, calls
 * setSelectedIndex. That call rebinds the old and new rows and reports the new index to
 * onSelected. The attached RecyclerView is kept while attached so the click handler can post
 * follow-up work to it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFilterThumbBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;

import java.util.List;
import java.util.Objects;

import app.ui3.CallbackDispatcher;


public final class FilterThumbAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first thumbnail is highlighted before any choice.
     */
    public int selectedIndex;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach. While it is null, a click skips
     * posting work to the list.
     */
    public RecyclerView recyclerView;
    public final FilterActivity activity;
    public final List values;
    public final CallbackDispatcher onSelected;

    public FilterThumbAdapter(FilterActivity filterActivity,
                              Bitmap bitmap,
                              List previewIcons,
                              CallbackDispatcher kt) {
        super();
        this.activity = filterActivity;
        this.values = previewIcons;
        this.onSelected = kt;

        // Stable ids let RecyclerView track rows by getItemId, which returns each row's resource
        // id.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.values.size();
    }

    @Override
    public final long getItemId(int position) {
        // The drawable resource id doubles as the stable id of its row.
        return ((Number) this.values.get(position)).intValue();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder adapterPositionHolder, int position) {
        FilterThumbViewHolder filterThumbViewHolder =
                (FilterThumbViewHolder) adapterPositionHolder;
        int iconRes = ((Number) this.values.get(position)).intValue();
        int selected = this.selectedIndex;
        ItemFilterThumbBinding binding = filterThumbViewHolder.binding;

        Context context = this.activity;

        if (selected == position) {
            binding.mainView.setBackgroundColor(context.getColor(R.color.settingTextColor));
        } else {
            binding.mainView.setBackgroundColor(context.getColor(R.color.settingBgColor));
        }

        binding.filterImage.setImageResource(iconRes);
        filterThumbViewHolder.itemView.setOnClickListener(
                new CameraClickListener(this, position, filterThumbViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        ItemFilterThumbBinding binding =
                ItemFilterThumbBinding.inflate(layoutInflater, viewGroup, false);

        return new FilterThumbViewHolder(
                this,
                Objects.requireNonNull(binding));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public final void setSelectedIndex(int index) {
        int previous = this.selectedIndex;
        this.selectedIndex = index;
        // Reselecting the current index does nothing and triggers no callback. Example: going from
        // 0 to 3 rebinds rows 0 and 3 and then invokes onSelected with 3.
        if (previous != index) {
            notifyItemChanged(previous);
            notifyItemChanged(index);
            this.onSelected.invoke(index);
        }
    }
}
