/*
 * Binds the activity_filter layout to typed final fields, including a GPUImageView from the
 * GPUImage library and a SeekBar. inflate builds the tree and hands its root to bind. bind
 * searches for ten children by id in a fixed order and takes the root itself as main. It builds
 * the binding only if every search succeeds. A failed search logs the missing view's resource name
 * and makes bind return null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import app.update.AppUpdateUtils;

import binding.RootProvider;

import logging.ErrorLogger;

public final class ActivityFilterBinding implements RootProvider {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.view.View centerView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView closeBtn;

  @androidx.annotation.NonNull
  public final android.widget.ImageView diffImage;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final android.widget.ImageView doneBtn;

  @androidx.annotation.NonNull
  public final jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageview;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageview;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child, because bind assigns
   * the root to both.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @androidx.annotation.NonNull
  public final android.widget.SeekBar volumeSeekBar;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned
   * non-null.
   */
  private ActivityFilterBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.view.View centerView,
      @androidx.annotation.NonNull android.widget.ImageView closeBtn,
      @androidx.annotation.NonNull android.widget.ImageView diffImage,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull android.widget.ImageView doneBtn,
      @androidx.annotation.NonNull jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageview,
      @androidx.annotation.NonNull android.widget.ImageView imageview,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout main,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerList,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout toolbar,
      @androidx.annotation.NonNull android.widget.SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.closeBtn = closeBtn;
    this.diffImage = diffImage;
    this.divider = divider;
    this.doneBtn = doneBtn;
    this.gpuImageview = gpuImageview;
    this.imageview = imageview;
    this.main = main;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root comes back detached.
   */
  public static ActivityFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_filter with attachToRoot always false; a given parent only supplies layout
   * params. When attachToParent is true, parent must be non-null, because the root is added to it
   * with addView before bind runs.
   */
  public static ActivityFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice, once for main and once for the
   * root. The method returns null rather than throwing when a child is missing, so callers must
   * check the result.
   */
  public static ActivityFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break here skips the remaining searches and the return. For example, if gpuImageview is
    // missing, id equals R.id.gpuImageview at the break, imageview onward are never searched, and
    // the log names gpuImageview.
    missingId: {
      id = R.id.centerView;
      // centerView, and divider below, are kept as plain View with no cast, so a view of any class
      // with that id is accepted.
      View centerView = AppUpdateUtils.findViewByIdRecursive(R.id.centerView, rootView);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      android.widget.ImageView closeBtn = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.closeBtn, rootView);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.diffImage;
      android.widget.ImageView diffImage = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.diffImage, rootView);
      if (diffImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = AppUpdateUtils.findViewByIdRecursive(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      android.widget.ImageView doneBtn = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.doneBtn, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.gpuImageview;
      // The cast requires the view with this id to be a GPUImageView; a view of another class
      // throws ClassCastException instead of being logged as missing.
      jp.co.cyberagent.android.gpuimage.GPUImageView gpuImageview = (jp.co.cyberagent.android.gpuimage.GPUImageView) AppUpdateUtils.findViewByIdRecursive(R.id.gpuImageview, rootView);
      if (gpuImageview == null) {
        break missingId;
      }

      id = R.id.imageview;
      android.widget.ImageView imageview = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(R.id.imageview, rootView);
      if (imageview == null) {
        break missingId;
      }

      // The root is reused as main without a lookup or a null check. id is not updated here, and
      // this step can never be the one reported as missing.
      androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.recyclerList;
      androidx.recyclerview.widget.RecyclerView recyclerList = (androidx.recyclerview.widget.RecyclerView) AppUpdateUtils.findViewByIdRecursive(R.id.recyclerList, rootView);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.constraintlayout.widget.ConstraintLayout toolbar = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      android.widget.SeekBar volumeSeekBar = (android.widget.SeekBar) AppUpdateUtils.findViewByIdRecursive(R.id.volumeSeekBar, rootView);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Reached only after all ten searches succeed. The root goes in both as rootView and as
      // main.
      return new ActivityFilterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          centerView, closeBtn, diffImage, divider, doneBtn, gpuImageview, imageview, main, recyclerList,
          toolbar, volumeSeekBar);
    }
    // getResourceName turns id into its package:type/entry form. It throws
    // Resources.NotFoundException if id has no resource entry.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
