/*
 * Collects the thirteen child views of the rate-us dialog layout: title, done and exit text views,
 * five rating image views, a nested ConstraintLayout, three description or thanks text views and a
 * Barrier. Both inflate overloads build R.layout.dialog_rate_us and hand it to bind. bind checks
 * each id in a fixed order and calls the private constructor only when all thirteen are present.
 * On the first missing id it logs that id's resource name and returns null. Callers therefore get
 * either a complete holder or null, never a partly filled one.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogRateUsBinding implements RootProvider {
  /**
   * The layout's top view must be a ConstraintLayout, because bind casts it to one.
   */
  private final ConstraintLayout rootView;

  public final TextView dialogTitle;

  public final TextView doneBtn;

  public final TextView exitBtn;

  public final ImageView rate1;

  public final ImageView rate2;

  public final ImageView rate3;

  public final ImageView rate4;

  public final ImageView rate5;

  public final ConstraintLayout rateConstraint;

  public final TextView rateDec;

  public final TextView thanksDec;

  public final TextView thanksTitle;

  public final Barrier topBarrier;

  private DialogRateUsBinding(ConstraintLayout rootView, TextView dialogTitle, TextView doneBtn,
      TextView exitBtn, ImageView rate1, ImageView rate2, ImageView rate3, ImageView rate4,
      ImageView rate5, ConstraintLayout rateConstraint, TextView rateDec, TextView thanksDec,
      TextView thanksTitle, Barrier topBarrier) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.doneBtn = doneBtn;
    this.exitBtn = exitBtn;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rateConstraint = rateConstraint;
    this.rateDec = rateDec;
    this.thanksDec = thanksDec;
    this.thanksTitle = thanksTitle;
    this.topBarrier = topBarrier;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogRateUsBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static DialogRateUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in the inflater call; when attachToParent is true the root is added
    // explicitly afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRateUsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id gets reported. If both rate3 and thanksDec are
      // missing, rate3 is logged because the search stops at the first null.
      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      TextView doneBtn = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      TextView exitBtn = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rate1;
      ImageView rate1 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      ImageView rate2 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      ImageView rate3 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      ImageView rate4 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate5;
      ImageView rate5 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rate5 == null) {
        break missingId;
      }

      // The cast has to match the view's real class. A view with this id but another type throws
      // ClassCastException instead of causing a null return.
      id = R.id.rateConstraint;
      ConstraintLayout rateConstraint = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rateConstraint == null) {
        break missingId;
      }

      id = R.id.rateDec;
      TextView rateDec = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rateDec == null) {
        break missingId;
      }

      id = R.id.thanksDec;
      TextView thanksDec = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (thanksDec == null) {
        break missingId;
      }

      id = R.id.thanksTitle;
      TextView thanksTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (thanksTitle == null) {
        break missingId;
      }

      // The Barrier is required like the visible views, so a layout without it fails to bind even
      // when everything else is present.
      id = R.id.topBarrier;
      Barrier topBarrier = (Barrier) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (topBarrier == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two views of the
      // same type would still compile but assign the wrong fields.
      return new DialogRateUsBinding((ConstraintLayout) rootView, dialogTitle, doneBtn, exitBtn,
          rate1, rate2, rate3, rate4, rate5, rateConstraint, rateDec, thanksDec, thanksTitle,
          topBarrier);
    }
    // Runs only after a break. It reports only the first missing id, even if later ones are also
    // absent.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
