/*
 * Gives typed access to the views of the activity_image_edit layout so callers need no lookups of
 * their own. A caller either inflates the layout through inflate, which hands the new root to
 * bind, or passes an existing root straight to bind. bind looks up each required id under that
 * root in turn and casts each hit to its declared type. Only when every lookup succeeds does it
 * build an instance through the private constructor. The fields are final and set once, so the
 * binding keeps the views found at bind time.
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

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Implements RootProvider by returning the root ConstraintLayout from getRoot; every other view is
 * a public final field that callers read directly.
 */
public final class ActivityImageEditBinding implements RootProvider {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is the same object that is stored in
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final TextView brightnessTxt;

  @NonNull
  public final ConstraintLayout brightnessView;

  @NonNull
  public final ImageView cropIcon;

  @NonNull
  public final TextView cropTxt;

  @NonNull
  public final ConstraintLayout cropView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterTxt;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final ImageView finalDone;

  @NonNull
  public final ConstraintLayout llAdContainerBanner;

  /**
   * Not looked up by id: bind assigns the cast root to it, so main and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final TextView stickerTxt;

  @NonNull
  public final ConstraintLayout stickerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a non-null view; it stores the references and checks nothing.
   */
  private ActivityImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adContainer, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bottomBar, @NonNull ImageView brightnessIcon,
      @NonNull TextView brightnessTxt, @NonNull ConstraintLayout brightnessView,
      @NonNull ImageView cropIcon, @NonNull TextView cropTxt, @NonNull ConstraintLayout cropView,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView editImage,
      @NonNull ImageView filterIcon, @NonNull TextView filterTxt, @NonNull ConstraintLayout filterView,
      @NonNull ImageView finalDone, @NonNull ConstraintLayout llAdContainerBanner,
      @NonNull ConstraintLayout main, @NonNull ImageView stickerIcon, @NonNull TextView stickerTxt,
      @NonNull ConstraintLayout stickerView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.brightnessIcon = brightnessIcon;
    this.brightnessTxt = brightnessTxt;
    this.brightnessView = brightnessView;
    this.cropIcon = cropIcon;
    this.cropTxt = cropTxt;
    this.cropView = cropView;
    this.divider = divider;
    this.divider2 = divider2;
    this.editImage = editImage;
    this.filterIcon = filterIcon;
    this.filterTxt = filterTxt;
    this.filterView = filterView;
    this.finalDone = finalDone;
    this.llAdContainerBanner = llAdContainerBanner;
    this.main = main;
    this.stickerIcon = stickerIcon;
    this.stickerTxt = stickerTxt;
    this.stickerView = stickerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null from bind for a missing view passes straight through to the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it names the view that failed;
    // e.g. if cropTxt is the first one missing, id is R.id.cropTxt and the eight views found
    // before it are dropped.
    int id;
    // Every break in this labeled block jumps past the constructor call to the logging code below,
    // giving all lookups one shared failure path.
    missingId: {
      id = R.id.ad_container;
      // Lookups go through AppUpdateUtils.findViewByIdRecursive in field order; the first null
      // ends the search, so later ids are never tried.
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

      id = R.id.brightnessIcon;
      ImageView brightnessIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightnessTxt;
      TextView brightnessTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (brightnessTxt == null) {
        break missingId;
      }

      id = R.id.brightnessView;
      ConstraintLayout brightnessView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (brightnessView == null) {
        break missingId;
      }

      id = R.id.cropIcon;
      ImageView cropIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cropIcon == null) {
        break missingId;
      }

      id = R.id.cropTxt;
      TextView cropTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cropTxt == null) {
        break missingId;
      }

      id = R.id.cropView;
      ConstraintLayout cropView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, like adContainer and divider2, so any view class under
      // this id is accepted.
      View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editImage;
      ImageView editImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterTxt;
      TextView filterTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (filterTxt == null) {
        break missingId;
      }

      id = R.id.filterView;
      ConstraintLayout filterView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (filterView == null) {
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

      // Uses the root itself, so main has no lookup and no null check; if rootView is not a
      // ConstraintLayout, this cast throws.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stickerIcon;
      ImageView stickerIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.stickerTxt;
      TextView stickerTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (stickerTxt == null) {
        break missingId;
      }

      id = R.id.stickerView;
      ConstraintLayout stickerView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (stickerView == null) {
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

      // Reached only when every lookup found its view; the root is cast again for rootView, so it
      // is the same object as main.
      return new ActivityImageEditBinding((ConstraintLayout) rootView, adContainer, backBtn,
          bottomBar, brightnessIcon, brightnessTxt, brightnessView, cropIcon, cropTxt, cropView,
          divider, divider2, editImage, filterIcon, filterTxt, filterView, finalDone,
          llAdContainerBanner, main, stickerIcon, stickerTxt, stickerView, title, toolbar);
    }
    // Turns the numeric id of the failed lookup into its resource name for the log message;
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Signals a missing view to the caller; both inflate overloads return this null unchanged.
    return null;
  }
}
