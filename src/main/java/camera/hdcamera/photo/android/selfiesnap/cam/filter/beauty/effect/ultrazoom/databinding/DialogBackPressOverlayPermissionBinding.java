/*
 * Inflates the dialog_back_press_overlay_permission layout and keeps typed references to its
 * views, so callers can use them without looking them up again. Both inflate overloads end in
 * bind. bind looks up each required view by resource ID under the given root and builds an
 * instance only if every lookup succeeds. If a view is missing, bind logs it through ErrorLogger
 * and returns null instead of throwing, so every caller must check the result. The root must be a
 * FrameLayout, because bind casts it and also exposes it as frameLayout.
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

public final class DialogBackPressOverlayPermissionBinding implements RootProvider {
  /**
   * Root returned by getRoot; bind passes the same object for frameLayout, so both refer to one
   * view.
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

  private DialogBackPressOverlayPermissionBinding(FrameLayout rootView,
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
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the view is left unattached.
   */
  public static DialogBackPressOverlayPermissionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBackPressOverlayPermissionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so attaching happens only below and only on
    // request, and bind always receives the inflated root itself. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_back_press_overlay_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBackPressOverlayPermissionBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming the first view not found. For example, if dialogMessage and shimmerView are both
    // absent, only dialogMessage is reported.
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

      // The root doubles as frameLayout. This cast throws ClassCastException for a non-FrameLayout
      // root, which happens before the later IDs are checked.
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

      return new DialogBackPressOverlayPermissionBinding((FrameLayout) rootView, btnPositive,
          dialogMessage, frameLayout, imgIndicatorThree, relOverlayPermission,
          shimmerAgreeAndContinue, shimmerView, textHeaderLayout);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its readable
    // resource name for the log line, and the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
