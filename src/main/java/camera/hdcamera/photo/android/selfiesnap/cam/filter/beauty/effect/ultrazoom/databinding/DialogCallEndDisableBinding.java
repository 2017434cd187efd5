/*
 * Inflates the dialog_call_end_disable layout, whose root is a RelativeLayout, and holds its six
 * required TextViews as public fields. inflate creates the tree and hands it to bind. bind checks
 * each ID in a fixed order and constructs the binding only when all six are present. On the first
 * missing view, bind logs the view's resource name through ErrorLogger and returns null, so
 * callers must test for null before touching any field.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import logging.ErrorLogger;

import app.update.AppUpdateUtils;

public final class DialogCallEndDisableBinding implements RootProvider {
  /**
   * Root returned by getRoot with its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final TextView resetAllSubTitle;

  public final TextView resetAllSubTitle2;

  public final TextView txtAllow;

  public final TextView txtCancel;

  public final TextView txtSettingResetAllTitle;

  public final TextView txtSettingResetAllTitle2;

  private DialogCallEndDisableBinding(RelativeLayout rootView,
      TextView resetAllSubTitle, TextView resetAllSubTitle2,
      TextView txtAllow, TextView txtCancel,
      TextView txtSettingResetAllTitle, TextView txtSettingResetAllTitle2) {
    this.rootView = rootView;
    this.resetAllSubTitle = resetAllSubTitle;
    this.resetAllSubTitle2 = resetAllSubTitle2;
    this.txtAllow = txtAllow;
    this.txtCancel = txtCancel;
    this.txtSettingResetAllTitle = txtSettingResetAllTitle;
    this.txtSettingResetAllTitle2 = txtSettingResetAllTitle2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent-derived layout
   * params.
   */
  public static DialogCallEndDisableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCallEndDisableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it happens here only when requested, so bind
    // always receives the inflated root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_end_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCallEndDisableBinding bind(View rootView) {
    int id;
    // Because id is set before each search, a break leaves it naming the first missing view in
    // this order. For example, if txtAllow and txtCancel are both absent, the log names only
    // txtAllow.
    missingId: {
      id = R.id.resetAllSubTitle;
      TextView resetAllSubTitle = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (resetAllSubTitle == null) {
        break missingId;
      }

      id = R.id.resetAllSubTitle2;
      TextView resetAllSubTitle2 = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (resetAllSubTitle2 == null) {
        break missingId;
      }

      id = R.id.txtAllow;
      TextView txtAllow = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtAllow == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSettingResetAllTitle;
      TextView txtSettingResetAllTitle = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtSettingResetAllTitle == null) {
        break missingId;
      }

      id = R.id.txtSettingResetAllTitle2;
      TextView txtSettingResetAllTitle2 = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtSettingResetAllTitle2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a root of another type
      // throws ClassCastException here and not earlier.
      return new DialogCallEndDisableBinding((RelativeLayout) rootView, resetAllSubTitle,
          resetAllSubTitle2, txtAllow, txtCancel, txtSettingResetAllTitle, txtSettingResetAllTitle2);
    }
    // Reached only by a break. The numeric ID is converted to its resource name so the log line is
    // readable, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
