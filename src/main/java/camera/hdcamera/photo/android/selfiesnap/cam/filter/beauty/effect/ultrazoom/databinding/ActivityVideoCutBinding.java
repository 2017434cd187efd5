/*
 * Gives typed access to the views of the video trimming layout, including a media3 PlayerView and
 * the app's TrimmerSlider. inflate loads R.layout.activity_video_cut and delegates to bind. bind
 * finds twelve child views by id in a fixed order and reuses the root as main. Only when every
 * lookup is non-null does it call the private constructor. Otherwise it logs the resource name of
 * the first missing id through ErrorLogger and returns null.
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
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.trimView.TrimmerSlider;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Every field is final and set in the private constructor, which bind calls only after all its
 * checks pass.
 */
public final class ActivityVideoCutBinding implements RootProvider {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView doneBtn;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvThumbnail;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as the app's own TrimmerSlider, so the layout entry for this id must be that class or
   * the cast in bind throws.
   */
  @NonNull
  public final TrimmerSlider trimSlider;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final ConstraintLayout videoContainerView;

  @NonNull
  public final TextView videoTime;

  /**
   * Receives the root twice, as rootView and as main, plus the twelve checked children, in the
   * order bind passes them.
   */
  private ActivityVideoCutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull View divider, @NonNull ImageView doneBtn, @NonNull ConstraintLayout main,
      @NonNull ImageView playIcon, @NonNull PlayerView playerView,
      @NonNull RecyclerView rvThumbnail, @NonNull ConstraintLayout toolbar,
      @NonNull TrimmerSlider trimSlider, @NonNull TextView txtEndTime,
      @NonNull TextView txtStartTime, @NonNull ConstraintLayout videoContainerView,
      @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.doneBtn = doneBtn;
    this.main = main;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.rvThumbnail = rvThumbnail;
    this.toolbar = toolbar;
    this.trimSlider = trimSlider;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
    this.videoContainerView = videoContainerView;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without parent-derived layout params.
   */
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. With true it would
    // return parent, and bind would look up views under the wrong root.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written and reports only the first one that is absent, then returns
   * null.
   */
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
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

      // Reuses the root instead of looking it up. A root that is not a ConstraintLayout throws
      // ClassCastException here before any logging can happen.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playerView;
      // A view under this id that is not a media3 PlayerView throws on the cast instead of being
      // treated as missing.
      PlayerView playerView = (PlayerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rvThumbnail;
      RecyclerView rvThumbnail = (RecyclerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rvThumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trimSlider;
      TrimmerSlider trimSlider = (TrimmerSlider) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (trimSlider == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.videoContainerView;
      ConstraintLayout videoContainerView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (videoContainerView == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (videoTime == null) {
        break missingId;
      }

      // Reached only when every break above was skipped, so every argument is non-null.
      return new ActivityVideoCutBinding((ConstraintLayout) rootView, closeBtn, divider, doneBtn,
          main, playIcon, playerView, rvThumbnail, toolbar, trimSlider, txtEndTime, txtStartTime,
          videoContainerView, videoTime);
    }
    // For example, if the trimmer is absent, id still equals R.id.trimSlider, and getResourceName
    // turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Callers receive null for a mismatched layout and must check it before using any field.
    return null;
  }
}
