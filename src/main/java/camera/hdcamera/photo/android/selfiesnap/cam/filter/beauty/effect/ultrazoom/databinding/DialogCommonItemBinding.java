/*
 * Inflates the dialog_common_item layout, whose root is a LinearLayout, and binds a RecyclerView,
 * a SwitchButton from the com.suke.widget library, several TextViews, a RelativeLayout and a plain
 * View divider. inflate produces the tree, and bind resolves each required ID in a fixed order.
 * bind constructs the binding only if all seven views are found. If one is missing, bind logs its
 * resource name through ErrorLogger and returns null, so callers must null-check the result.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.suke.widget.SwitchButton;

import binding.RootProvider;

import logging.ErrorLogger;

import app.update.AppUpdateUtils;

public final class DialogCommonItemBinding implements RootProvider {
  /**
   * Root returned by getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final RecyclerView cameraCommonRc;

  public final RelativeLayout rlAudioControl;

  public final SwitchButton switchAudioControl;

  public final TextView txtAudioControlTitle;

  public final TextView txtImageQualityDialogCancel;

  public final TextView txtTitle;

  /**
   * Held as a plain View, since the lookup and field use only the base type.
   */
  public final View viewDividerHeyGoogle;

  private DialogCommonItemBinding(LinearLayout rootView,
      RecyclerView cameraCommonRc, RelativeLayout rlAudioControl,
      SwitchButton switchAudioControl, TextView txtAudioControlTitle,
      TextView txtImageQualityDialogCancel, TextView txtTitle,
      View viewDividerHeyGoogle) {
    this.rootView = rootView;
    this.cameraCommonRc = cameraCommonRc;
    this.rlAudioControl = rlAudioControl;
    this.switchAudioControl = switchAudioControl;
    this.txtAudioControlTitle = txtAudioControlTitle;
    this.txtImageQualityDialogCancel = txtImageQualityDialogCancel;
    this.txtTitle = txtTitle;
    this.viewDividerHeyGoogle = viewDividerHeyGoogle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and its XML layout params are not resolved
   * against a container.
   */
  public static DialogCommonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCommonItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done here only when requested, never by the inflater, and bind always sees the
    // layout's own root. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCommonItemBinding bind(View rootView) {
    int id;
    // Setting id before each search makes a break leave the first missing ID in it. For example,
    // if switchAudioControl and txtTitle are both absent, only switchAudioControl is reported.
    missingId: {
      id = R.id.cameraCommonRc;
      RecyclerView cameraCommonRc = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraCommonRc == null) {
        break missingId;
      }

      id = R.id.rlAudioControl;
      RelativeLayout rlAudioControl = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rlAudioControl == null) {
        break missingId;
      }

      id = R.id.switchAudioControl;
      // The lookup result is assigned to a SwitchButton, so the view under this ID is expected to
      // be that widget type.
      SwitchButton switchAudioControl = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (switchAudioControl == null) {
        break missingId;
      }

      id = R.id.txtAudioControlTitle;
      TextView txtAudioControlTitle = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtAudioControlTitle == null) {
        break missingId;
      }

      id = R.id.txtImageQualityDialogCancel;
      TextView txtImageQualityDialogCancel = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtImageQualityDialogCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerHeyGoogle;
      View viewDividerHeyGoogle = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (viewDividerHeyGoogle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all seven lookups pass. A root of another type
      // throws ClassCastException here.
      return new DialogCommonItemBinding((LinearLayout) rootView, cameraCommonRc, rlAudioControl,
          switchAudioControl, txtAudioControlTitle, txtImageQualityDialogCancel, txtTitle,
          viewDividerHeyGoogle);
    }
    // Reached only through a break. The failing ID is turned into its resource name for the log,
    // and null is returned rather than an exception thrown.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
