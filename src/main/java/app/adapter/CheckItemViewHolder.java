/*
 * Row holder for CheckItemAdapter. Its constructor leaves binding unset, so the creator must
 * assign it before any bind.
 */
package app.adapter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemOneBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckItemViewHolder extends RecyclerView.ViewHolder {
    public ItemOneBinding binding;

    public CheckItemViewHolder(View view) {
        super(view);
    }
}
