/*
 * Binds rows for one of two lists chosen at construction, and every method switches on viewType to
 * pick the cast, the layout and the click handler. Size rows reuse the checkbox row layout. Their
 * text and checked state come from the CameraPhotoVideoSize item, and a row click goes to
 * ActionClickListener with action code 4. Sticker rows show the string at their position and hand
 * clicks to ClickDispatcher with code 5 and the string itself.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.AdapterStickerItemBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemOneBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.ActionClickListener;
import app.ui3.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ClickDispatcher;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import app.camera.model.CameraPhotoVideoSize;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor fixes one of two modes. Mode 0 lists photo or video sizes from an ArrayList.
 * Mode 1 lists sticker strings from a String[]. items is cast per mode, so its type must match the
 * constructor. Both listener types are stored as Function.
 */
public final class OptionListAdapter extends RecyclerView.Adapter {
    /**
     * Read by every switch. Any value other than 0 takes the sticker branch.
     */
    public final int viewType;
    public final Context context;
    /**
     * Declared as Object so both list forms fit, and cast again on each access.
     */
    public final Object items;
    public final Function listener;

    /**
     * Mode 0: items must hold CameraPhotoVideoSize entries.
     */
    public OptionListAdapter(
            Context context,
            ArrayList items,
            Function2 listener) {
        super();
        this.viewType = 0;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Mode 1: the context must be the StickerActivity, because onCreateViewHolder casts it back.
     */
    public OptionListAdapter(
            StickerActivity context,
            String[] list,
            CallbackDispatcher listener) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The count is the list's size in mode 0 and the array's length otherwise. An empty list
        // or array yields no rows.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder adapterPositionHolder, int position) {
        switch (this.viewType) {
            case 0:
                FilterOptionViewHolder filterOptionViewHolder = (FilterOptionViewHolder) adapterPositionHolder;
                ArrayList cameraOptionList = (ArrayList) this.items;
                // Looks up the item by the holder's adapter position. getClass() throws
                // NullPointerException on a null entry before the cast.
                Object item = cameraOptionList.get(filterOptionViewHolder.getAdapterPosition());
                item.getClass();
                CameraPhotoVideoSize cameraPhotoVideoSize = (CameraPhotoVideoSize) item;
                ItemOneBinding binding = filterOptionViewHolder.binding;

                // Throws if the application context was never set, so this mode needs the app
                // initialised before binding.
                Context app = HdCameraApplication.app;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                String language = app.getSharedPreferences("WaterReminderApp", Context.MODE_PRIVATE)
                        .getString("language", "");
                // A null value is mapped to a non-match, so only "ar" applies the right-to-left
                // layout and end alignment.
                boolean isArabic = (language != null ? language : "").equals("ar");
                if (isArabic) {
                    binding.cameraOneItemText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    binding.cameraOneItemText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }

                binding.cameraOneItemText.setText(cameraPhotoVideoSize.sizesTexts);
                binding.cameraOneItemCheckbox.setChecked(cameraPhotoVideoSize.cameraSelection);
                int listSize = cameraOptionList.size();
                // Only the last row hides its divider. With 3 sizes, position 2 hides it and
                // positions 0 and 1 show it.
                if (position == listSize - 1) {
                    binding.cameraDividerView.getClass();
                    binding.cameraDividerView.setVisibility(View.GONE);
                } else {
                    binding.cameraDividerView.getClass();
                    binding.cameraDividerView.setVisibility(View.VISIBLE);
                }
                binding.getRoot()
                        .setOnClickListener(
                                new ActionClickListener(this, cameraPhotoVideoSize, filterOptionViewHolder, 4));
                break;
            default:
                StickerViewHolder stickerViewHolder = (StickerViewHolder) adapterPositionHolder;
                // Sticker mode indexes the array with the bind position directly, whereas mode 0
                // uses the holder's adapter position.
                String str = ((String[]) this.items)[position];
                AdapterStickerItemBinding binding2 = stickerViewHolder.binding;

                binding2.stickerText.setText(str);
                binding2.getRoot()
                        .setOnClickListener(new ClickDispatcher(5, this, str));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second parameter carries RecyclerView's view type. It is ignored here, and the mode
        // alone decides the layout.
        switch (this.viewType) {
            case 0:
                LayoutInflater from = LayoutInflater.from(this.context);
                ItemOneBinding inflate = ItemOneBinding.inflate(from, viewGroup, false);
                inflate.getClass();
                LinearLayout root = inflate.getRoot();
                FilterOptionViewHolder filterOptionViewHolder = new FilterOptionViewHolder(root);
                // The holder gets its binding after construction. The bind code reads it, so it
                // must be set before the holder is returned.
                filterOptionViewHolder.binding = inflate;
                return filterOptionViewHolder;
            default:
                LayoutInflater from2 = LayoutInflater.from((StickerActivity) this.context);
                AdapterStickerItemBinding adapterStickerItemBinding =
                        AdapterStickerItemBinding.inflate(from2, viewGroup, false);
                return new StickerViewHolder(Objects.requireNonNull(adapterStickerItemBinding));
        }
    }
}
