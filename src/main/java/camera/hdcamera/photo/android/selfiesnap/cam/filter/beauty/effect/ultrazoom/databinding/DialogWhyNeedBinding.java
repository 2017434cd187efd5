/*
 * Gives typed access to the seven child views of the why-need dialog layout under a FrameLayout
 * root. These are three text views, a ConstraintLayout, a MaterialCardView and two LinearLayouts.
 * Both inflate overloads build R.layout.dialog_why_need and pass it to bind. bind resolves the ids
 * in a fixed order and calls the private constructor only when every one is found. When one is
 * missing it logs that id's resource name and returns null, so a holder always has all its fields
 * set.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.google.android.material.card.MaterialCardView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogWhyNeedBinding implements RootProvider {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be that type.
   */
  private final FrameLayout rootView;

  public final TextView btnPositive;

  public final TextView dialogMessage;

  public final TextView dialogTitle;

  public final ConstraintLayout relOverlayPermission;

  public final MaterialCardView shimmerAgreeAndContinue;

  public final LinearLayout shimmerView;

  public final LinearLayout textHeaderLayout;

  private DialogWhyNeedBinding(FrameLayout rootView, TextView btnPositive, TextView dialogMessage,
      TextView dialogTitle, ConstraintLayout relOverlayPermission,
      MaterialCardView shimmerAgreeAndContinue, LinearLayout shimmerView,
      LinearLayout textHeaderLayout) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.relOverlayPermission = relOverlayPermission;
    this.shimmerAgreeAndContinue = shimmerAgreeAndContinue;
    this.shimmerView = shimmerView;
    this.textHeaderLayout = textHeaderLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogWhyNeedBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  public static DialogWhyNeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout params. The explicit
    // addView keeps the bound root as the returned top view, and it requires a non-null parent
    // when attaching.
    View root = inflater.inflate(R.layout.dialog_why_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWhyNeedBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its search, so when any lookup fails, id points at the view that
      // failed rather than at one that succeeded.
      id = R.id.btnPositive;
      TextView btnPositive = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.relOverlayPermission;
      ConstraintLayout relOverlayPermission = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (relOverlayPermission == null) {
        break missingId;
      }

      // The cast must match the real view class. A view with this id but another type throws
      // ClassCastException instead of making bind return null.
      id = R.id.shimmerAgreeAndContinue;
      MaterialCardView shimmerAgreeAndContinue = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      LinearLayout shimmerView = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.textHeaderLayout;
      LinearLayout textHeaderLayout = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (textHeaderLayout == null) {
        break missingId;
      }

      return new DialogWhyNeedBinding((FrameLayout) rootView, btnPositive, dialogMessage,
          dialogTitle, relOverlayPermission, shimmerAgreeAndContinue, shimmerView,
          textHeaderLayout);
    }
    // Runs only after a break and logs just the first missing id; later ids are never checked.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
