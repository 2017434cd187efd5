/*
 * Holds one filter row's view binding, which onCreateViewHolder sets right after construction;
 * until then it is null.
 */
package app.filter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFilterBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

  public ItemFilterBinding binding;

  public FilterViewHolder(View itemView) {
    super(itemView);
  }
}
