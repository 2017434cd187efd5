/*
 * Gives typed access to the brightness control layout: a `RelativeLayout` root holding a
 * `CameraVerticalSeekBar` and its wrapper. `inflate` builds `R.layout.brightness_lay` and passes
 * the root to `bind`, which looks up the two seek bar views by ID. The root is also exposed as
 * `cameraBrightnessLayout`, so that field and `getRoot` return the same view. A missing seek bar
 * view is logged by its resource name and gives a null binding.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.verticalSeekbarView.CameraVerticalSeekBar;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.verticalSeekbarView.CameraVerticalSeekBarWrapper;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class BrightnessLayBinding implements RootProvider {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cameraBrightnessLayout;

  @NonNull
  public final CameraVerticalSeekBar cameraBrightnessSeekbar;

  @NonNull
  public final CameraVerticalSeekBarWrapper cameraWrapperSeekbar;

  private BrightnessLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraBrightnessLayout,
      @NonNull CameraVerticalSeekBar cameraBrightnessSeekbar,
      @NonNull CameraVerticalSeekBarWrapper cameraWrapperSeekbar) {
    this.rootView = rootView;
    this.cameraBrightnessLayout = cameraBrightnessLayout;
    this.cameraBrightnessSeekbar = cameraBrightnessSeekbar;
    this.cameraWrapperSeekbar = cameraWrapperSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BrightnessLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrightnessLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, which requires a non-null `parent` whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.brightness_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrightnessLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout field is the root itself, so it needs no lookup and cannot be missing. A root
      // that is not a `RelativeLayout` throws here, before any logging.
      RelativeLayout cameraBrightnessLayout = (RelativeLayout) rootView;

      // The seek bar is checked before its wrapper. If both are absent, only the seek bar ID is
      // reported.
      id = R.id.cameraBrightnessSeekbar;
      CameraVerticalSeekBar cameraBrightnessSeekbar = (CameraVerticalSeekBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraBrightnessSeekbar == null) {
        break missingId;
      }

      // Looked up on its own instead of through the seek bar, so the wrapper's position in the
      // tree does not matter as long as it is under `rootView`.
      id = R.id.cameraWrapperSeekbar;
      CameraVerticalSeekBarWrapper cameraWrapperSeekbar = (CameraVerticalSeekBarWrapper) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraWrapperSeekbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; `rootView` and `cameraBrightnessLayout` are the
      // same object.
      return new BrightnessLayBinding((RelativeLayout) rootView, cameraBrightnessLayout,
          cameraBrightnessSeekbar, cameraWrapperSeekbar);
    }
    // Turns whichever ID broke the block into its resource name for the log entry.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
