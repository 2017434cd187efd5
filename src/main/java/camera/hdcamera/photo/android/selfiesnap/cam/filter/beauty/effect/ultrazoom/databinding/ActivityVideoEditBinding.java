/*
 * Gives typed access to the views of the video edit screen. `inflate` builds the view tree from
 * `R.layout.activity_video_edit` and passes its root to `bind`. `bind` finds each required child
 * by ID and casts it to its widget type. The constructor is private, so every instance comes from
 * `bind` and holds only views that were found. The root is kept twice: as the private `rootView`
 * returned by `getRoot`, and as the public `main` field. If any lookup finds nothing, `bind` logs
 * that ID's resource name through `ErrorLogger` and returns null instead of a binding.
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

public final class ActivityVideoEditBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView cutIcon;

  @NonNull
  public final TextView cutTxt;

  @NonNull
  public final ConstraintLayout cutView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView finalDone;

  @NonNull
  public final ConstraintLayout llAdContainerBanner;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final TextView muteTxt;

  @NonNull
  public final ConstraintLayout muteView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView rotateIcon;

  @NonNull
  public final TextView rotateTxt;

  @NonNull
  public final ConstraintLayout rotateView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final PlayerView videoView;

  /**
   * Stores each view exactly as `bind` passes it. The argument order must match the call in
   * `bind`: many parameters share a type, so a swapped pair would still compile and wire the wrong
   * widget to a field.
   */
  private ActivityVideoEditBinding(@NonNull ConstraintLayout rootView, @NonNull View adContainer,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottomBar, @NonNull ImageView cutIcon,
      @NonNull TextView cutTxt, @NonNull ConstraintLayout cutView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView finalDone,
      @NonNull ConstraintLayout llAdContainerBanner, @NonNull ConstraintLayout main,
      @NonNull ImageView muteIcon, @NonNull TextView muteTxt, @NonNull ConstraintLayout muteView,
      @NonNull ImageView playIcon, @NonNull ImageView rotateIcon, @NonNull TextView rotateTxt,
      @NonNull ConstraintLayout rotateView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView videoTime,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.cutIcon = cutIcon;
    this.cutTxt = cutTxt;
    this.cutView = cutView;
    this.divider = divider;
    this.divider2 = divider2;
    this.finalDone = finalDone;
    this.llAdContainerBanner = llAdContainerBanner;
    this.main = main;
    this.muteIcon = muteIcon;
    this.muteTxt = muteTxt;
    this.muteView = muteView;
    this.playIcon = playIcon;
    this.rotateIcon = rotateIcon;
    this.rotateTxt = rotateTxt;
    this.rotateView = rotateView;
    this.title = title;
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
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root by hand lets a non-null parent still supply layout
    // params during inflation, while the caller's flag alone decides attachment. When
    // `attachToParent` is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is null when a required view is missing, so callers of `inflate` must handle null
    // just as callers of `bind` do.
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order. The first lookup that returns null breaks out of the
   * labelled block with `id` still holding that ID, so only the first missing view is reported and
   * later ones are never checked. For example, if `backBtn` is absent, `ad_container` passes, `id`
   * equals `R.id.backBtn` at the break, and the log names `backBtn`. A view that is found but has
   * another type throws `ClassCastException` at its cast instead of being logged.
   */
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can still read the last ID that was
    // tried.
    int id;
    missingId: {
      id = R.id.ad_container;
      View adContainer = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cutIcon;
      ImageView cutIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cutIcon == null) {
        break missingId;
      }

      id = R.id.cutTxt;
      TextView cutTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cutTxt == null) {
        break missingId;
      }

      id = R.id.cutView;
      ConstraintLayout cutView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.finalDone;
      ImageView finalDone = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (finalDone == null) {
        break missingId;
      }

      id = R.id.llAdContainerBanner;
      ConstraintLayout llAdContainerBanner = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (llAdContainerBanner == null) {
        break missingId;
      }

      // `main` needs no lookup because it is the root itself, so it can never be missing. The cast
      // still throws if the layout's root is not a `ConstraintLayout`.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.muteIcon;
      ImageView muteIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.muteTxt;
      TextView muteTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (muteTxt == null) {
        break missingId;
      }

      id = R.id.muteView;
      ConstraintLayout muteView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (playIcon == null) {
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

      id = R.id.title;
      TextView title = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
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

      // The last lookup; reaching the return below means every earlier lookup succeeded.
      id = R.id.videoView;
      PlayerView videoView = (PlayerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // The same root object is passed twice, first as `rootView` for `getRoot` and again as
      // `main`.
      return new ActivityVideoEditBinding((ConstraintLayout) rootView, adContainer, backBtn,
          bottomBar, cutIcon, cutTxt, cutView, divider, divider2, finalDone, llAdContainerBanner,
          main, muteIcon, muteTxt, muteView, playIcon, rotateIcon, rotateTxt, rotateView, title,
          toolbar, videoTime, videoView);
    }
    // Runs only after a break. `getResourceName` turns the numeric ID into its readable
    // `package:type/name` form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // A missing view surfaces only as a log entry and a null binding, never as an exception from
    // this method.
    return null;
  }
}
