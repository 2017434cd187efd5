/*
 * Gives typed access to the views of the video rotate screen, which has close, done, rotate,
 * flip-X and flip-Y controls beside a `PlayerView`. `inflate` builds
 * `R.layout.activity_video_rotate` and passes the root to `bind`, which resolves each required
 * child by ID in a fixed sequence. Only `bind` calls the private constructor, so a returned
 * binding never holds a null view. The root is exposed both through `getRoot` and as the field
 * `main`. A failed lookup yields a logged resource name and a null result instead of a binding.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ActivityVideoRotateBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final ImageView flipXIcon;

  @NonNull
  public final TextView flipXTxt;

  @NonNull
  public final ConstraintLayout flipXView;

  @NonNull
  public final ImageView flipYIcon;

  @NonNull
  public final TextView flipYTxt;

  @NonNull
  public final ConstraintLayout flipYView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout rotateFlipView;

  @NonNull
  public final ImageView rotateIcon;

  @NonNull
  public final TextView rotateTxt;

  @NonNull
  public final ConstraintLayout rotateView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final PlayerView videoView;

  /**
   * Copies each argument into its matching field. Many parameters share `ImageView`, `TextView` or
   * `ConstraintLayout` types, so the order here and at the call in `bind` must stay aligned.
   */
  private ActivityVideoRotateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull View divider, @NonNull ImageView doneBtn,
      @NonNull ImageView flipXIcon, @NonNull TextView flipXTxt,
      @NonNull ConstraintLayout flipXView, @NonNull ImageView flipYIcon,
      @NonNull TextView flipYTxt, @NonNull ConstraintLayout flipYView,
      @NonNull ConstraintLayout main, @NonNull ImageView playIcon,
      @NonNull ConstraintLayout rotateFlipView, @NonNull ImageView rotateIcon,
      @NonNull TextView rotateTxt, @NonNull ConstraintLayout rotateView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView videoTime,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.doneBtn = doneBtn;
    this.flipXIcon = flipXIcon;
    this.flipXTxt = flipXTxt;
    this.flipXView = flipXView;
    this.flipYIcon = flipYIcon;
    this.flipYTxt = flipYTxt;
    this.flipYView = flipYView;
    this.main = main;
    this.playIcon = playIcon;
    this.rotateFlipView = rotateFlipView;
    this.rotateIcon = rotateIcon;
    this.rotateTxt = rotateTxt;
    this.rotateView = rotateView;
    this.toolbar = toolbar;
    this.videoTime = videoTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without container layout params and left
   * unattached.
   */
  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The `attachToParent` flag is not forwarded to the inflater, so attaching happens only
    // through the explicit `addView`. That call needs a non-null `parent` whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_video_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever `bind` returns, including null when a view is missing.
    return bind(root);
  }

  /**
   * Lookups run from `closeBtn` through `videoView`, and the first null ends the search. If
   * `flipYIcon` were missing, the eight views before it would be found, the break would leave `id`
   * at `R.id.flipYIcon`, and `rotateFlipView` and the others after it would never be looked up. A
   * wrong widget type shows up as a `ClassCastException`, not in the log.
   */
  public static ActivityVideoRotateBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the code after it knows which ID caused the break.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.flipXIcon;
      ImageView flipXIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (flipXIcon == null) {
        break missingId;
      }

      id = R.id.flipXTxt;
      TextView flipXTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (flipXTxt == null) {
        break missingId;
      }

      id = R.id.flipXView;
      ConstraintLayout flipXView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (flipXView == null) {
        break missingId;
      }

      id = R.id.flipYIcon;
      ImageView flipYIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (flipYIcon == null) {
        break missingId;
      }

      id = R.id.flipYTxt;
      TextView flipYTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (flipYTxt == null) {
        break missingId;
      }

      id = R.id.flipYView;
      ConstraintLayout flipYView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (flipYView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path, though a
      // non-`ConstraintLayout` root makes this cast throw.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rotateFlipView;
      ConstraintLayout rotateFlipView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateFlipView == null) {
        break missingId;
      }

      id = R.id.rotateIcon;
      ImageView rotateIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateIcon == null) {
        break missingId;
      }

      id = R.id.rotateTxt;
      TextView rotateTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateTxt == null) {
        break missingId;
      }

      id = R.id.rotateView;
      ConstraintLayout rotateView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = (PlayerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root appears here both as
      // `rootView` and as `main`.
      return new ActivityVideoRotateBinding((ConstraintLayout) rootView, closeBtn, divider, doneBtn,
          flipXIcon, flipXTxt, flipXView, flipYIcon, flipYTxt, flipYView, main, playIcon,
          rotateFlipView, rotateIcon, rotateTxt, rotateView, toolbar, videoTime, videoView);
    }
    // Only the first missing ID is named, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Signals failure by returning null after logging, not by throwing.
    return null;
  }
}
