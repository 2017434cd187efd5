/*
 * Gives typed access to one sticker list item, whose only required child is `stickerText`.
 * `inflate` builds `R.layout.adapter_sticker_item` and passes the root to `bind`. A missing
 * `stickerText` is logged by resource name and gives a null binding. `getRoot` returns the item's
 * `ConstraintLayout`.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class AdapterStickerItemBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stickerText;

  private AdapterStickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stickerText) {
    this.rootView = rootView;
    this.stickerText = stickerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When `attachToParent` is true, `parent` must be non-null, because the root is attached only
    // by the `addView` call below.
    View root = inflater.inflate(R.layout.adapter_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes a single lookup: a null result breaks out with `id` set to `R.id.stickerText`. If the
   * root is not a `ConstraintLayout`, the cast at the return throws.
   */
  public static AdapterStickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stickerText;
      TextView stickerText = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (stickerText == null) {
        break missingId;
      }

      return new AdapterStickerItemBinding((ConstraintLayout) rootView, stickerText);
    }
    // Names the missing ID for the log, after which callers receive null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
