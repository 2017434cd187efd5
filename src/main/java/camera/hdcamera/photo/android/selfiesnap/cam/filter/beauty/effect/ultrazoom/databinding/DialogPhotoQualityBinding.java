/*
 * Holds the three child views of the photo-quality dialog layout as fields, with the top view
 * available through getRoot. Both inflate overloads build R.layout.dialog_photo_quality and pass
 * the new tree to bind. Only bind calls the private constructor, and only once every required id
 * has been found. If a view is missing, bind logs that view's resource name and returns null, so
 * each factory method here can return null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogPhotoQualityBinding implements RootProvider {
  /**
   * bind casts the inflated top view to LinearLayout, so the layout's outermost element must be
   * one or binding throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final RecyclerView rvPhotoQuality;

  public final TextView txtDialogImageQuality;

  public final TextView txtImageQualityDialogCancel;

  private DialogPhotoQualityBinding(LinearLayout rootView, RecyclerView rvPhotoQuality,
      TextView txtDialogImageQuality, TextView txtImageQualityDialogCancel) {
    this.rootView = rootView;
    this.rvPhotoQuality = rvPhotoQuality;
    this.txtDialogImageQuality = txtDialogImageQuality;
    this.txtImageQualityDialogCancel = txtImageQualityDialogCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPhotoQualityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPhotoQualityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here means the parent only supplies layout params; the addView below does the
    // attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhotoQualityBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed. For
      // example, if only txtDialogImageQuality is absent, the cancel view is never searched.
      id = R.id.rvPhotoQuality;
      RecyclerView rvPhotoQuality = (RecyclerView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rvPhotoQuality == null) {
        break missingId;
      }

      id = R.id.txtDialogImageQuality;
      TextView txtDialogImageQuality = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtDialogImageQuality == null) {
        break missingId;
      }

      id = R.id.txtImageQualityDialogCancel;
      TextView txtImageQualityDialogCancel = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtImageQualityDialogCancel == null) {
        break missingId;
      }

      return new DialogPhotoQualityBinding((LinearLayout) rootView, rvPhotoQuality,
          txtDialogImageQuality, txtImageQualityDialogCancel);
    }
    // Reached only through a break; the stored int id is turned back into its resource name for
    // the log.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
