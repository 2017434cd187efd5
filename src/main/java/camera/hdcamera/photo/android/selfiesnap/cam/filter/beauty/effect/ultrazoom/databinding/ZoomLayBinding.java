/*
 * Holds typed references to the views of the zoom_lay layout, whose root is a LinearLayout that is
 * also exposed as cameraZoomLayout. inflate builds the tree and hands it to bind. bind looks up
 * the SeekBar, ImageView and TextView children by id in that order. After logging the resource
 * name of the first one not found, it returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ZoomLayBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar cameraZoom;

  @NonNull
  public final LinearLayout cameraZoomLayout;

  @NonNull
  public final ImageView cameraZoomRatioImage;

  @NonNull
  public final TextView cameraZoomText;

  /**
   * Private, so bind is its only caller, and it calls this only after all three lookups succeed.
   */
  private ZoomLayBinding(@NonNull LinearLayout rootView, @NonNull SeekBar cameraZoom,
      @NonNull LinearLayout cameraZoomLayout, @NonNull ImageView cameraZoomRatioImage,
      @NonNull TextView cameraZoomText) {
    this.rootView = rootView;
    this.cameraZoom = cameraZoom;
    this.cameraZoomLayout = cameraZoomLayout;
    this.cameraZoomRatioImage = cameraZoomRatioImage;
    this.cameraZoomText = cameraZoomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams; the add below is done by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zoom_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts for cameraZoomLayout and the constructor
   * argument throw ClassCastException.
   */
  @NonNull
  public static ZoomLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // If cameraZoom is found but cameraZoomRatioImage is not, the break leaves id equal to
    // R.id.cameraZoomRatioImage, and that name is logged.
    missingId: {
      id = R.id.cameraZoom;
      SeekBar cameraZoom = (SeekBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraZoom == null) {
        break missingId;
      }

      // The root itself is this layout, so no lookup is made and id is left unchanged.
      LinearLayout cameraZoomLayout = (LinearLayout) rootView;

      id = R.id.cameraZoomRatioImage;
      ImageView cameraZoomRatioImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraZoomRatioImage == null) {
        break missingId;
      }

      id = R.id.cameraZoomText;
      TextView cameraZoomText = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraZoomText == null) {
        break missingId;
      }

      return new ZoomLayBinding((LinearLayout) rootView, cameraZoom, cameraZoomLayout,
          cameraZoomRatioImage, cameraZoomText);
    }
    // Reached only through a break; the resource name of the failed id is logged, and null is
    // returned in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
