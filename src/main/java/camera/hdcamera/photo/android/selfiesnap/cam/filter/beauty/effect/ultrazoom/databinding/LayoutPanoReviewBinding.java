/*
 * Holds typed references to the views of the layout_pano_review layout. inflate creates the tree,
 * using the parent only to build layout parameters, optionally adds it to that parent, then passes
 * the root to bind. bind looks up seven children by id in a fixed order and treats the root
 * ConstraintLayout itself as panoReviewLayout. On the first missing view it logs that view's
 * resource name and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.airbnb.lottie.LottieAnimationView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class LayoutPanoReviewBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLottie;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clPanoProgressbar;

  @NonNull
  public final ImageView panoReviewArea;

  @NonNull
  public final ConstraintLayout panoReviewLayout;

  @NonNull
  public final TextView processing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTxt;

  /**
   * Private, so bind is its only caller, and it runs only after every lookup has found its view.
   */
  private LayoutPanoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLottie, @NonNull TextView cancel,
      @NonNull ConstraintLayout clPanoProgressbar, @NonNull ImageView panoReviewArea,
      @NonNull ConstraintLayout panoReviewLayout, @NonNull TextView processing,
      @NonNull ProgressBar progressBar, @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.animationLottie = animationLottie;
    this.cancel = cancel;
    this.clPanoProgressbar = clPanoProgressbar;
    this.panoReviewArea = panoReviewArea;
    this.panoReviewLayout = panoReviewLayout;
    this.processing = processing;
    this.progressBar = progressBar;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build LayoutParams for the root
    // from the parent's type; the add below is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pano_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach has already happened, so a null result from bind still leaves the view inside
    // parent.
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a child of an unexpected class, makes the casts
   * throw ClassCastException rather than reach the logging path.
   */
  @NonNull
  public static LayoutPanoReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // If animationLottie, cancel and clPanoProgressbar are found but panoReviewArea is not, the
    // break leaves id equal to R.id.panoReviewArea, which the code after the block then logs.
    missingId: {
      id = R.id.animationLottie;
      LottieAnimationView animationLottie = (LottieAnimationView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (animationLottie == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clPanoProgressbar;
      ConstraintLayout clPanoProgressbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (clPanoProgressbar == null) {
        break missingId;
      }

      id = R.id.panoReviewArea;
      ImageView panoReviewArea = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (panoReviewArea == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so id keeps the last looked-up value.
      ConstraintLayout panoReviewLayout = (ConstraintLayout) rootView;

      id = R.id.processing;
      TextView processing = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (processing == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTxt;
      TextView progressTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (progressTxt == null) {
        break missingId;
      }

      return new LayoutPanoReviewBinding((ConstraintLayout) rootView, animationLottie, cancel,
          clPanoProgressbar, panoReviewArea, panoReviewLayout, processing, progressBar, progressTxt);
    }
    // getResourceName gives the package-qualified name of the id that failed, which goes into the
    // log before null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
