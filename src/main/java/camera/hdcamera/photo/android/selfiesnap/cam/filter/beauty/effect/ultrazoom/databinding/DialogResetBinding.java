/*
 * Binds the reset dialog layout to four text views, the subtitle, the reset action, the cancel
 * action and the title, under a RelativeLayout root. inflate builds R.layout.dialog_reset and
 * passes it to bind. bind fetches each id in turn and builds the holder through the private
 * constructor only if all four exist. If any is missing it logs that id and returns null, so
 * callers of either inflate overload must handle null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogResetBinding implements RootProvider {
  /**
   * The layout's outermost element must be a RelativeLayout, because bind casts the root to it.
   */
  private final RelativeLayout rootView;

  public final TextView resetAllSubTitle;

  public final TextView txtResetAll;

  public final TextView txtResetCancel;

  public final TextView txtSettingResetAllTitle;

  private DialogResetBinding(RelativeLayout rootView, TextView resetAllSubTitle, TextView txtResetAll,
      TextView txtResetCancel, TextView txtSettingResetAllTitle) {
    this.rootView = rootView;
    this.resetAllSubTitle = resetAllSubTitle;
    this.txtResetAll = txtResetAll;
    this.txtResetCancel = txtResetCancel;
    this.txtSettingResetAllTitle = txtSettingResetAllTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogResetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogResetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogResetBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.resetAllSubTitle;
      TextView resetAllSubTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (resetAllSubTitle == null) {
        break missingId;
      }

      id = R.id.txtResetAll;
      TextView txtResetAll = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtResetAll == null) {
        break missingId;
      }

      id = R.id.txtResetCancel;
      TextView txtResetCancel = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtResetCancel == null) {
        break missingId;
      }

      // This is the last check; reaching the next line means all four ids resolved to non-null
      // views.
      id = R.id.txtSettingResetAllTitle;
      TextView txtSettingResetAllTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtSettingResetAllTitle == null) {
        break missingId;
      }

      return new DialogResetBinding((RelativeLayout) rootView, resetAllSubTitle, txtResetAll,
          txtResetCancel, txtSettingResetAllTitle);
    }
    // Reached only through a break. The message names the one id that stopped the lookup.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
