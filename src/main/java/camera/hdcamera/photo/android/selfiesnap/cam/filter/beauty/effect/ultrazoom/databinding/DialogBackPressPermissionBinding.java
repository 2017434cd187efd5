/*
 * Inflates the dialog_back_press_permission layout and gathers the same set of views as the
 * overlay variant into one immutable holder. The inflate overloads create the view tree and pass
 * it to bind. bind resolves the required IDs one by one and returns an instance only after all of
 * them are found. A lookup that yields null stops the search: the failing ID's name is logged
 * through ErrorLogger and null is returned. Callers must therefore handle a null binding, and the
 * root must be a FrameLayout.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.google.android.material.card.MaterialCardView;

import binding.RootProvider;

import logging.ErrorLogger;

import app.update.AppUpdateUtils;

public final class DialogBackPressPermissionBinding implements RootProvider {
  /**
   * Root exposed through getRoot; the frameLayout field holds this same view.
   */
  private final FrameLayout rootView;

  public final TextView btnPositive;

  public final TextView dialogMessage;

  public final FrameLayout frameLayout;

  public final ImageView imgIndicatorThree;

  public final ConstraintLayout relOverlayPermission;

  public final MaterialCardView shimmerAgreeAndContinue;

  public final LinearLayout shimmerView;

  public final LinearLayout textHeaderLayout;

  private DialogBackPressPermissionBinding(FrameLayout rootView,
      TextView btnPositive, TextView dialogMessage,
      FrameLayout frameLayout, ImageView imgIndicatorThree,
      ConstraintLayout relOverlayPermission,
      MaterialCardView shimmerAgreeAndContinue, LinearLayout shimmerView,
      LinearLayout textHeaderLayout) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.dialogMessage = dialogMessage;
    this.frameLayout = frameLayout;
    this.imgIndicatorThree = imgIndicatorThree;
    this.relOverlayPermission = relOverlayPermission;
    this.shimmerAgreeAndContinue = shimmerAgreeAndContinue;
    this.shimmerView = shimmerView;
    this.textHeaderLayout = textHeaderLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached, with no parent to supply layout params.
   */
  public static DialogBackPressPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBackPressPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done here only when asked, and bind
    // always gets the layout's own root. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_back_press_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBackPressPermissionBinding bind(View rootView) {
    int id;
    // Assigning id ahead of every lookup means a break leaves it holding the first ID that was not
    // found, which is the only one reported. For example, a layout lacking both imgIndicatorThree
    // and textHeaderLayout logs only imgIndicatorThree.
    missingId: {
      id = R.id.btnPositive;
      TextView btnPositive = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (dialogMessage == null) {
        break missingId;
      }

      // frameLayout is not looked up; it is the root cast to FrameLayout. A root of any other type
      // throws ClassCastException here, before imgIndicatorThree and the rest are checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.imgIndicatorThree;
      ImageView imgIndicatorThree = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgIndicatorThree == null) {
        break missingId;
      }

      id = R.id.relOverlayPermission;
      ConstraintLayout relOverlayPermission = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (relOverlayPermission == null) {
        break missingId;
      }

      id = R.id.shimmerAgreeAndContinue;
      MaterialCardView shimmerAgreeAndContinue = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      LinearLayout shimmerView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.textHeaderLayout;
      LinearLayout textHeaderLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (textHeaderLayout == null) {
        break missingId;
      }

      return new DialogBackPressPermissionBinding((FrameLayout) rootView, btnPositive, dialogMessage,
          frameLayout, imgIndicatorThree, relOverlayPermission, shimmerAgreeAndContinue,
          shimmerView, textHeaderLayout);
    }
    // Only a break reaches this point. The failing ID is turned into its resource name for the
    // message, and null is returned instead of an exception.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
