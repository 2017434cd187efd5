/*
 * Inflates the dialog_custom layout and binds its positive and negative buttons, title, message,
 * divider and header container under a FrameLayout root. Both inflate overloads pass the inflated
 * view to bind. bind checks the six required IDs in order and builds the binding only when each
 * lookup returns a view. When a view is absent, bind logs the first missing ID through ErrorLogger
 * and returns null instead of throwing, so callers must guard against a null binding.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import logging.ErrorLogger;

import app.update.AppUpdateUtils;

public final class DialogCustomBinding implements RootProvider {
  private final FrameLayout rootView;

  public final TextView btnNegative;

  public final TextView btnPositive;

  public final TextView dialogMessage;

  public final TextView dialogTitle;

  /**
   * Typed as a plain View because the code uses only the base View type for it.
   */
  public final View dividerView;

  public final LinearLayout textHeaderLayout;

  private DialogCustomBinding(FrameLayout rootView, TextView btnNegative,
      TextView btnPositive, TextView dialogMessage,
      TextView dialogTitle, View dividerView,
      LinearLayout textHeaderLayout) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dividerView = dividerView;
    this.textHeaderLayout = textHeaderLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to provide layout params.
   */
  public static DialogCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so it happens only below when asked.
    // This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the first absent view's
    // ID there. For example, missing dialogTitle and dividerView would log only dialogTitle.
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (btnNegative == null) {
        break missingId;
      }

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

      id = R.id.dialogTitle;
      TextView dialogTitle = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.textHeaderLayout;
      LinearLayout textHeaderLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (textHeaderLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. A root of another type
      // throws ClassCastException here.
      return new DialogCustomBinding((FrameLayout) rootView, btnNegative, btnPositive, dialogMessage,
          dialogTitle, dividerView, textHeaderLayout);
    }
    // Only reachable by a break. The failing ID becomes a readable resource name for the log, and
    // null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
