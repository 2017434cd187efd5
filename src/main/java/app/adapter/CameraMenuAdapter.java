/*
 * Backs three different RecyclerView lists with one class, and which constructor runs fixes the
 * mode: mode 0 shows camera quality rows with a selection icon, mode 1 shows named camera tabs
 * whose text color marks the selection, and mode 2 shows collage thumbnails tinted by selection.
 * items, context and listener are typed loosely and cast per mode, so each constructor's arguments
 * must match the branch that later reads them. Selection lives in selectedPosition.
 * setSelectedPosition changes it and asks RecyclerView to rebind the old and new rows with the
 * "update_style" payload, and only mode 1 treats that payload as a text-color-only refresh.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemPhotoQualityBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemTabSelectionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.model.CameraRadioItems;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listeners.ActionClickListener;
import app.listeners.ActionFunction;
import app.ui3.CallbackDispatcher;
import app.collage.CollageLayout;
import app.listener.AudioCommandClickListener;
import app.camera.model.CameraTab;
import app.resources.ResourceUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraMenuAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per constructor (0 quality, 1 tabs, 2 collage) and read by every switch below.
     * getItemViewType is not overridden, so every row of one adapter uses the same layout.
     */
    public final int viewType;
    /**
     * Index of the highlighted row. Mode 0 takes it from the caller, mode 1 keeps Java's default 0
     * so the first tab is highlighted, and mode 2 starts at -1 so no collage is tinted until one
     * is chosen.
     */
    public int selectedPosition;
    public List items;
    public final Context context;
    public final Object listener;

    /**
     * Mode 0: cameraRadioList must hold CameraRadioItems, and selectedPosition marks the
     * preselected row.
     */
    public CameraMenuAdapter(int selectedPosition, Context context,
                             ArrayList cameraRadioList,
                             Function1 listener) {
        super();
        this.viewType = 0;
        this.context = context;
        this.items = cameraRadioList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Mode 1: tabsList must hold CameraTab items, and the context must be the CameraMainActivity
     * because binding and inflation cast it back.
     */
    public CameraMenuAdapter(
            ArrayList tabsList,
            CameraMainActivity context,
            ActionFunction listener) {
        super();
        this.viewType = 1;
        this.items = tabsList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Mode 2: paperSizes must hold CollageLayout entries, whose thumbnailRes supplies each
     * thumbnail.
     */
    public CameraMenuAdapter(Context context,
                             List paperSizes,
                             CallbackDispatcher onClick) {
        super();
        this.viewType = 2;
        this.selectedPosition = -1;
        this.context = context;
        this.items = paperSizes;
        this.listener = onClick;
    }

    @Override
    public final int getItemCount() {
        // All three modes count the same list, so every branch returns items.size().
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder adapterPositionHolder, int position, List list) {
        // In mode 1 a payload list containing "update_style", as sent by setSelectedPosition, only
        // recolors the tab text and keeps the text and click listener from the last full bind. An
        // empty list or any other payload falls through to a full bind.
        switch (this.viewType) {
            case 1:
                if (!list.isEmpty() && list.contains("update_style")) {
                    TabViewHolder tabViewHolder = (TabViewHolder) adapterPositionHolder;
                    ItemTabSelectionBinding binding = tabViewHolder.binding;
                    int color = this.selectedPosition == position
                            ? this.context.getColor(R.color.textSelect)
                            : this.context.getColor(R.color.textUnSelect);
                    binding.txtTab.setTextColor(color);
                } else {
                    this.onBindViewHolder(adapterPositionHolder, position);
                }
                break;
            default:
                // Modes 0 and 2 use RecyclerView's default, which ignores payloads and runs the
                // full two-argument bind, so a selection change redraws the whole row there.
                super.onBindViewHolder(adapterPositionHolder, position, list);
                break;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder adapterPositionHolder, int position) {
        String string;
        switch (this.viewType) {
            case 0:
                PhotoQualityViewHolder photoQualityViewHolder = (PhotoQualityViewHolder) adapterPositionHolder;
                ArrayList cameraRadioList = (ArrayList) this.items;
                ItemPhotoQualityBinding binding = photoQualityViewHolder.binding;

                // Reads the language setting through the static application context. If that
                // context was never set, this throws before the row is touched.
                Context app = HdCameraApplication.app;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }

                String language = app.getSharedPreferences("WaterReminderApp", Context.MODE_PRIVATE)
                        .getString("language", "");
                // A null preference value is mapped to a non-match, so only the exact code "ar"
                // turns on the right-to-left tweaks.
                boolean isArabic = (language != null ? language : "").equals("ar");
                Context context = this.context;
                // The row whose item value is 90 gets the default label appended after its title,
                // so a title T becomes "T " followed by that label. Under Arabic that row is also
                // laid out right to left with start alignment.
                if (isArabic && ((CameraRadioItems) cameraRadioList.get(position)).getValue() == 90) {
                    binding.cameraQualityText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    binding.cameraQualityText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    binding.cameraQualityText.setText(
                            ((CameraRadioItems) cameraRadioList.get(position)).getTitle() + " "
                                    + context.getString(R.string.default_label));
                } else if (((CameraRadioItems) cameraRadioList.get(position)).getValue() == 90) {
                    binding.cameraQualityText.setText(
                            ((CameraRadioItems) cameraRadioList.get(position)).getTitle() + " "
                                    + context.getString(R.string.default_label));
                } else {
                    binding.cameraQualityText.setText(
                            ((CameraRadioItems) cameraRadioList.get(position)).getTitle());
                }

                photoQualityViewHolder.itemView.setOnClickListener(
                        new AudioCommandClickListener(position, 2, this));
                // The last row hides its divider and every other row shows it. With 4 items, only
                // position 3 hides it.
                if (position == this.items.size() - 1) {
                    binding.cameraDividerView.getClass();
                    binding.cameraDividerView.setVisibility(View.GONE);
                } else {
                    binding.cameraDividerView.getClass();
                    binding.cameraDividerView.setVisibility(View.VISIBLE);
                }
                // The selection icon changes only when the row is rebound, which
                // setSelectedPosition triggers for the old and new rows.
                if (this.selectedPosition == position) {
                    binding.img100.setImageResource(R.drawable.ic_selectcapture);
                } else {
                    binding.img100.setImageResource(R.drawable.ic_unselect_capture);
                }
                break;
            case 1:
                TabViewHolder tabViewHolder = (TabViewHolder) adapterPositionHolder;
                CameraMainActivity cameraMainActivity = (CameraMainActivity) this.context;
                // The item is looked up by getAdapterPosition rather than by the bind position.
                // item.getClass() throws NullPointerException for a null entry before the cast.
                Object item = this.items.get(tabViewHolder.getAdapterPosition());
                item.getClass();
                CameraTab cameraTab = (CameraTab) item;
                ItemTabSelectionBinding binding2 = tabViewHolder.binding;

                // Tab names are matched as exact strings. Any name not listed, including a
                // different spelling or case, falls back to the photo label.
                switch (cameraTab.cameraTabs) {
                    case "Camera Collage":
                        string = ResourceUtils.getString(cameraMainActivity, R.string.txtCollage);
                        break;
                    case "Camera Time-lapse":
                        string = ResourceUtils.getString(cameraMainActivity, R.string.txtTimeLapse);
                        break;
                    case "Camera Panorama":
                        string = ResourceUtils.getString(cameraMainActivity, R.string.txtPanorama);
                        break;
                    case "Camera Photo":
                        string = ResourceUtils.getString(cameraMainActivity, R.string.txtPhoto);
                        break;
                    case "Camera Video":
                        string = ResourceUtils.getString(cameraMainActivity, R.string.txtVideo);
                        break;
                    case "Camera Slow Motion":
                        string = ResourceUtils.getString(cameraMainActivity, R.string.txtSlowMotion);
                        break;
                    default:
                        string = ResourceUtils.getString(cameraMainActivity, R.string.txtPhoto);
                        break;
                }
                binding2.txtTab.setText(string);
                // This is the same color rule as the payload path, so a full bind and a style-only
                // refresh give the same look.
                int color = this.selectedPosition == position
                        ? cameraMainActivity.getColor(R.color.textSelect)
                        : cameraMainActivity.getColor(R.color.textUnSelect);
                binding2.txtTab.setTextColor(color);

                binding2.getRoot()
                        .setOnClickListener(new ActionClickListener(this, cameraTab, tabViewHolder, 5));
                break;
            default:
                CollageViewHolder collageViewHolder = (CollageViewHolder) adapterPositionHolder;
                ItemCollageBinding collageViewLayoutHolderBinding = collageViewHolder.binding;
                collageViewLayoutHolderBinding.collageThumb
                        .setImageResource(((CollageLayout) this.items.get(position)).thumbnailRes);
                collageViewHolder.itemView
                        .setOnClickListener(new AudioCommandClickListener(position, 3, this));
                ImageView imageView = collageViewLayoutHolderBinding.collageThumb;
                int selectedPosition = this.selectedPosition;
                // The thumbnail is tinted with the accent color when selected and with white
                // otherwise. While selectedPosition is -1, every thumbnail is white.
                imageView.setColorFilter(
                        this.context.getColor(selectedPosition == position
                                ? R.color.default_accent_color
                                : R.color.white));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        RecyclerView.ViewHolder adapterPositionHolder;
        // The layout depends only on the mode, never on itemViewType, because all rows of one
        // adapter share a layout.
        switch (this.viewType) {
            case 0:
                LayoutInflater from = LayoutInflater.from(this.context);
                ItemPhotoQualityBinding inflate = ItemPhotoQualityBinding.inflate(from, viewGroup, false);
                adapterPositionHolder = new PhotoQualityViewHolder(Objects.requireNonNull(inflate));
                return adapterPositionHolder;
            case 1:
                // Mode 1 inflates from the context cast to the activity, so any other context here
                // throws ClassCastException.
                LayoutInflater layoutInflater = LayoutInflater.from((CameraMainActivity) this.context);
                ItemTabSelectionBinding binding = ItemTabSelectionBinding.inflate(layoutInflater, viewGroup, false);
                binding.getClass();
                ConstraintLayout root = binding.getRoot();
                TabViewHolder vh = new TabViewHolder(root);
                // The holder is built from the root and only then receives its binding. Both bind
                // paths read binding, so it must be set before the holder is returned.
                vh.binding = binding;
                return vh;
            default:
                LayoutInflater from2 = LayoutInflater.from(this.context);
                ItemCollageBinding collageViewLayoutHolderBinding =
                        ItemCollageBinding.inflate(from2, viewGroup, false);
                adapterPositionHolder = new CollageViewHolder(Objects.requireNonNull(collageViewLayoutHolderBinding));
                return adapterPositionHolder;
        }
    }

    public void setSelectedPosition(int position) {
        // Rebinds the old and new rows with the style payload, and skips the old row when it was
        // -1. Example: moving from 2 to 4 notifies rows 2 and 4, while moving from -1 to 0
        // notifies only row 0.
        int previous = this.selectedPosition;
        this.selectedPosition = position;
        if (previous != -1) {
            notifyItemRangeChanged(previous, 1, "update_style");
        }
        notifyItemRangeChanged(this.selectedPosition, 1, "update_style");
    }
}
