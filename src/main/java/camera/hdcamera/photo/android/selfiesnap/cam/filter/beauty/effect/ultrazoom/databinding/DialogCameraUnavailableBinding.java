/*
 * Inflates the dialog_camera_unavailable layout and binds its four required TextViews under a
 * RelativeLayout root. Both inflate overloads pass the inflated view to bind. bind resolves the
 * IDs in order and returns a binding only if none is missing. Otherwise bind logs the first
 * missing ID through ErrorLogger and returns null, which callers must handle.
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

public final class DialogCameraUnavailableBinding implements RootProvider {
  private final RelativeLayout rootView;

  public final TextView txtCameraUnAvailable;

  public final TextView txtCameraUnAvailableSubText;

  public final TextView txtPermissionAllow;

  public final TextView txtPermissionCancel;

  private DialogCameraUnavailableBinding(RelativeLayout rootView,
      TextView txtCameraUnAvailable, TextView txtCameraUnAvailableSubText,
      TextView txtPermissionAllow, TextView txtPermissionCancel) {
    this.rootView = rootView;
    this.txtCameraUnAvailable = txtCameraUnAvailable;
    this.txtCameraUnAvailableSubText = txtCameraUnAvailableSubText;
    this.txtPermissionAllow = txtPermissionAllow;
    this.txtPermissionCancel = txtPermissionCancel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root gets no parent and no parent-based layout params.
   */
  public static DialogCameraUnavailableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCameraUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so addView below is the only attachment, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCameraUnavailableBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies the first absent view. For
    // example, missing txtPermissionAllow alone gives a log entry naming txtPermissionAllow.
    missingId: {
      id = R.id.txtCameraUnAvailable;
      TextView txtCameraUnAvailable = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtCameraUnAvailable == null) {
        break missingId;
      }

      id = R.id.txtCameraUnAvailableSubText;
      TextView txtCameraUnAvailableSubText = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtCameraUnAvailableSubText == null) {
        break missingId;
      }

      id = R.id.txtPermissionAllow;
      TextView txtPermissionAllow = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtPermissionAllow == null) {
        break missingId;
      }

      id = R.id.txtPermissionCancel;
      TextView txtPermissionCancel = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtPermissionCancel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded. A
      // different root type throws ClassCastException at this point.
      return new DialogCameraUnavailableBinding((RelativeLayout) rootView, txtCameraUnAvailable,
          txtCameraUnAvailableSubText, txtPermissionAllow, txtPermissionCancel);
    }
    // Only a break leads here. The failing ID's resource name goes into the log, and null replaces
    // the binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
