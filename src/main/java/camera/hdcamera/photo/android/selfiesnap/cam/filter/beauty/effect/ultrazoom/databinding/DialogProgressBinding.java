/*
 * Gives typed access to the two child views of the progress dialog layout: a Lottie animation view
 * and a title text view. inflate builds R.layout.dialog_progress and passes the result to bind.
 * bind looks up each required id in order and builds the holder through the private constructor
 * only if both are found. Otherwise it logs the first missing id and returns null, which callers
 * must check for.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.airbnb.lottie.LottieAnimationView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogProgressBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final LottieAnimationView progress;

  public final TextView txtTitle;

  private DialogProgressBinding(ConstraintLayout rootView, LottieAnimationView progress,
      TextView txtTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView, so parent
    // cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProgressBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      LottieAnimationView progress = (LottieAnimationView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // Reached only if progress was found; if txtTitle is missing, id now holds R.id.txtTitle and
      // that is the name logged.
      id = R.id.txtTitle;
      TextView txtTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogProgressBinding((ConstraintLayout) rootView, progress, txtTitle);
    }
    // Runs only after a break and reports a single id, the first absent one.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
