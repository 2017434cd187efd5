/*
 * Row holder for camera tabs. binding is assigned after construction and is read by both the full
 * bind and the style-only bind.
 */
package app.adapter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemTabSelectionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public ItemTabSelectionBinding binding;

    public TabViewHolder(View view) {
        super(view);
    }
}
