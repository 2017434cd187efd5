package app.filter;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemFilterBinding;

import recycler.AdapterPositionHolder;

public final class FilterViewHolder extends AdapterPositionHolder {

  /**
   * Assigned by FilterAdapter right after construction; null until then.
   */
  public ItemFilterBinding binding;

  public FilterViewHolder(View itemView) {
    super(itemView);
  }
}
