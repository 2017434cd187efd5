/*
 * Shows a list of checkbox rows, one per CameraOneItemSelection, whose text and checked state come
 * from the item. The enabled flag decides both look and behavior. Enabled rows are opaque, with a
 * live checkbox and a click listener. Disabled rows are half transparent and have no listener. Row
 * clicks go to ActionClickListener with this adapter, the item and the holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemOneBinding;

import java.util.ArrayList;

import app.listeners.ActionClickListener;
import app.listeners.ActionFunction;
import kotlin.jvm.internal.Intrinsics;
import app.camera.model.CameraOneItemSelection;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckItemAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Context context;
    /**
     * Not final, so a caller may change it, but rows only pick up the change when they are
     * rebound.
     */
    public boolean enabled;
    public final ActionFunction listener;

    public CheckItemAdapter(ArrayList cameraOptionList,
                            Context context,
                            boolean isEnabled,
                            ActionFunction callable) {
        super();

        this.items = cameraOptionList;
        this.context = context;
        this.enabled = isEnabled;
        this.listener = callable;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder adapterPositionHolder, int position) {
        CheckItemViewHolder oneHolder = (CheckItemViewHolder) adapterPositionHolder;
        ItemOneBinding binding = oneHolder.binding;
        // Reads the item at the holder's adapter position. getClass() throws NullPointerException
        // on a null entry before the cast.
        Object item = this.items.get(oneHolder.getAdapterPosition());
        item.getClass();
        CameraOneItemSelection cameraOneItemSelectionList = (CameraOneItemSelection) item;

        Context hdCameraApplication = HdCameraApplication.app;
        if (hdCameraApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        String language = hdCameraApplication.getSharedPreferences("WaterReminderApp", Context.MODE_PRIVATE)
                .getString("language", "");
        boolean equals = (language != null ? language : "").equals("ar");

        // Right-to-left direction and end alignment apply only when the stored language is exactly
        // "ar", with null treated as a non-match.
        if (equals) {
            binding.cameraOneItemText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.cameraOneItemText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        }

        binding.cameraOneItemText.setText(cameraOneItemSelectionList.cameraOneItem);
        binding.cameraOneItemCheckbox.setChecked(cameraOneItemSelectionList.cameraOneItemSelection);

        // A disabled list shows at 0.5 opacity, and its checkbox can't be toggled.
        binding.getRoot().setAlpha(this.enabled ? 1f : 0.5f);
        binding.cameraOneItemCheckbox.setEnabled(this.enabled);

        int listSize = this.items.size();
        // The last row's divider is hidden (8 is View.GONE) and every other row shows it. With 5
        // items, only position 4 hides it.
        if (position == listSize - 1) {
            binding.cameraDividerView.getClass();
            binding.cameraDividerView.setVisibility(8);
        } else {
            binding.cameraDividerView.getClass();
            binding.cameraDividerView.setVisibility(View.VISIBLE);
        }

        if (this.enabled) {
            binding.getRoot().setOnClickListener(new ActionClickListener(this, cameraOneItemSelectionList, oneHolder, 3));
        } else {
            // Clearing the listener matters because a recycled holder would otherwise keep the
            // listener from an earlier enabled bind.
            binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        ItemOneBinding inflate = ItemOneBinding.inflate(from, parent, false);
        inflate.getClass();
        LinearLayout root = inflate.getRoot();
        CheckItemViewHolder holder = new CheckItemViewHolder(root);
        // The binding is set right after construction, before the holder reaches onBindViewHolder,
        // which reads it.
        holder.binding = inflate;
        return holder;
    }
}
