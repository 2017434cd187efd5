/*
 * Binds the fragment_hd_photo layout: it inflates the view tree, looks up each required child view
 * by id and keeps them in final fields, so a screen can reach its views without repeated lookups.
 * Both inflate overloads create the tree and pass its root to bind, which checks the ids one at a
 * time in a fixed order. Two of the ids are included sub-layouts, and those are wrapped in their
 * own binding objects. If every view is found, bind builds the object; otherwise it logs the
 * resource name of the first missing id and returns null, so callers of inflate or bind must
 * handle null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Every public field comes from one lookup in bind and is non-null in any built instance, since
 * bind returns before construction when a lookup fails. The fields are final, so an instance never
 * changes after bind returns it.
 */
public final class FragmentHdPhotoBinding implements RootProvider {
  /**
   * Private and exposed only through getRoot. It holds the same object as cameraPhotoViewParent,
   * because bind passes the cast root for both arguments.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout cameraFilterLayout;

  public final RecyclerView cameraFilterRcView;

  public final ImageView cameraFocusView;

  public final ImageView cameraGridImage;

  public final RelativeLayout cameraGridMore;

  public final ConstraintLayout cameraGridMoreLayout;

  public final ConstraintLayout cameraGridViewLayout;

  public final CameraGridOverlayView cameraGridViewOverlay;

  public final ConstraintLayout cameraLayBrightnesses;

  public final ConstraintLayout cameraPhotoMainLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this and getRoot() return the
   * same ConstraintLayout.
   */
  public final ConstraintLayout cameraPhotoViewParent;

  public final PreviewView cameraPreviewView;

  public final ImageView cameraSettingImage;

  public final ConstraintLayout cameraSettingLayout;

  public final RelativeLayout cameraSettingMore;

  public final ImageView cameraSoundImage;

  public final RelativeLayout cameraSoundMore;

  public final ConstraintLayout cameraSoundMoreLayout;

  public final ImageView cameraTouchToCaptureImage;

  public final ConstraintLayout cameraTouchToCaptureLayout;

  public final RelativeLayout cameraTouchToCaptureMore;

  public final ConstraintLayout cameraZoomLayout;

  /**
   * Holds a nested binding, not a view. It is built by ZoomLayBinding.bind from the view found
   * under R.id.cameraZoomRatioLayout, so the zoom controls are reached through its own fields.
   */
  public final ZoomLayBinding cameraZoomRatioLayout;

  public final ImageView imgFilterSelection;

  public final ImageView imgHDRToggle;

  public final ImageView imgPhotoDuration;

  public final ImageView imgPhotoFilter;

  public final ImageView imgPhotoFlash;

  public final ImageView imgPhotoMore;

  public final ImageView imgPhotoResolution;

  public final ConstraintLayout layHDR;

  public final ConstraintLayout layMoreOption;

  public final ConstraintLayout layPhotoTopOptions;

  /**
   * Like cameraZoomRatioLayout, this is a nested binding built by BrightnessLayBinding.bind from
   * the view found under R.id.layoutBrightnessLevel.
   */
  public final BrightnessLayBinding layoutBrightnessLevel;

  public final ImageView photoFilterView;

  public final TextView txtCameraGrid;

  public final TextView txtCameraSound;

  public final TextView txtFilterName;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and many
   * neighbours share a type (for example seven ImageViews in a row). A swapped pair at the call in
   * bind would still compile and silently cross two fields, so keep that call and this list in the
   * same order.
   */
  private FragmentHdPhotoBinding(ConstraintLayout rootView, RelativeLayout cameraFilterLayout,
      RecyclerView cameraFilterRcView, ImageView cameraFocusView, ImageView cameraGridImage,
      RelativeLayout cameraGridMore, ConstraintLayout cameraGridMoreLayout,
      ConstraintLayout cameraGridViewLayout, CameraGridOverlayView cameraGridViewOverlay,
      ConstraintLayout cameraLayBrightnesses, ConstraintLayout cameraPhotoMainLayout,
      ConstraintLayout cameraPhotoViewParent, PreviewView cameraPreviewView,
      ImageView cameraSettingImage, ConstraintLayout cameraSettingLayout,
      RelativeLayout cameraSettingMore, ImageView cameraSoundImage, RelativeLayout cameraSoundMore,
      ConstraintLayout cameraSoundMoreLayout, ImageView cameraTouchToCaptureImage,
      ConstraintLayout cameraTouchToCaptureLayout, RelativeLayout cameraTouchToCaptureMore,
      ConstraintLayout cameraZoomLayout, ZoomLayBinding cameraZoomRatioLayout,
      ImageView imgFilterSelection, ImageView imgHDRToggle, ImageView imgPhotoDuration,
      ImageView imgPhotoFilter, ImageView imgPhotoFlash, ImageView imgPhotoMore,
      ImageView imgPhotoResolution, ConstraintLayout layHDR, ConstraintLayout layMoreOption,
      ConstraintLayout layPhotoTopOptions, BrightnessLayBinding layoutBrightnessLevel,
      ImageView photoFilterView, TextView txtCameraGrid, TextView txtCameraSound,
      TextView txtFilterName) {
    this.rootView = rootView;
    this.cameraFilterLayout = cameraFilterLayout;
    this.cameraFilterRcView = cameraFilterRcView;
    this.cameraFocusView = cameraFocusView;
    this.cameraGridImage = cameraGridImage;
    this.cameraGridMore = cameraGridMore;
    this.cameraGridMoreLayout = cameraGridMoreLayout;
    this.cameraGridViewLayout = cameraGridViewLayout;
    this.cameraGridViewOverlay = cameraGridViewOverlay;
    this.cameraLayBrightnesses = cameraLayBrightnesses;
    this.cameraPhotoMainLayout = cameraPhotoMainLayout;
    this.cameraPhotoViewParent = cameraPhotoViewParent;
    this.cameraPreviewView = cameraPreviewView;
    this.cameraSettingImage = cameraSettingImage;
    this.cameraSettingLayout = cameraSettingLayout;
    this.cameraSettingMore = cameraSettingMore;
    this.cameraSoundImage = cameraSoundImage;
    this.cameraSoundMore = cameraSoundMore;
    this.cameraSoundMoreLayout = cameraSoundMoreLayout;
    this.cameraTouchToCaptureImage = cameraTouchToCaptureImage;
    this.cameraTouchToCaptureLayout = cameraTouchToCaptureLayout;
    this.cameraTouchToCaptureMore = cameraTouchToCaptureMore;
    this.cameraZoomLayout = cameraZoomLayout;
    this.cameraZoomRatioLayout = cameraZoomRatioLayout;
    this.imgFilterSelection = imgFilterSelection;
    this.imgHDRToggle = imgHDRToggle;
    this.imgPhotoDuration = imgPhotoDuration;
    this.imgPhotoFilter = imgPhotoFilter;
    this.imgPhotoFlash = imgPhotoFlash;
    this.imgPhotoMore = imgPhotoMore;
    this.imgPhotoResolution = imgPhotoResolution;
    this.layHDR = layHDR;
    this.layMoreOption = layMoreOption;
    this.layPhotoTopOptions = layPhotoTopOptions;
    this.layoutBrightnessLevel = layoutBrightnessLevel;
    this.photoFilterView = photoFilterView;
    this.txtCameraGrid = txtCameraGrid;
    this.txtCameraSound = txtCameraSound;
    this.txtFilterName = txtFilterName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. LayoutInflater then has no parent to build layout
   * params from, so the root's layout_* attributes from XML are not applied, and the caller must
   * add the returned root to a hierarchy itself.
   */
  public static FragmentHdPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, or the addView call below throws NullPointerException.
   */
  public static FragmentHdPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind would then search and cast the wrong view; attaching by
    // hand afterwards keeps root pointing at the layout.
    View root = inflater.inflate(R.layout.fragment_hd_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is whatever bind returns, including null when a required view is missing. In that
    // case, with attachToParent true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a root view inflated elsewhere. The root must be a ConstraintLayout, or the casts for
   * cameraPhotoViewParent and the constructor argument throw ClassCastException. Returns null,
   * rather than throwing, when any required id is not found.
   */
  public static FragmentHdPhotoBinding bind(View rootView) {
    // Declared outside the labeled block so it survives a break. At the log line it still holds
    // the id of the lookup that failed.
    int id;
    // Each break leaves the block at once and skips the rest of the lookups, so only the first
    // missing id in this order is reported. Moving a lookup changes which id gets named when
    // several are missing.
    missingId: {
      id = R.id.cameraFilterLayout;
      // Each helper result is treated as found only when non-null, and each id is assigned right
      // before its lookup so that a failure names the right id.
      RelativeLayout cameraFilterLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraFilterLayout == null) {
        break missingId;
      }

      id = R.id.cameraFilterRcView;
      RecyclerView cameraFilterRcView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraFilterRcView == null) {
        break missingId;
      }

      id = R.id.cameraFocusView;
      ImageView cameraFocusView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraFocusView == null) {
        break missingId;
      }

      id = R.id.cameraGridImage;
      ImageView cameraGridImage = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridImage == null) {
        break missingId;
      }

      id = R.id.cameraGridMore;
      RelativeLayout cameraGridMore = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridMore == null) {
        break missingId;
      }

      id = R.id.cameraGridMoreLayout;
      ConstraintLayout cameraGridMoreLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridMoreLayout == null) {
        break missingId;
      }

      id = R.id.cameraGridViewLayout;
      ConstraintLayout cameraGridViewLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridViewLayout == null) {
        break missingId;
      }

      id = R.id.cameraGridViewOverlay;
      CameraGridOverlayView cameraGridViewOverlay = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridViewOverlay == null) {
        break missingId;
      }

      id = R.id.cameraLayBrightnesses;
      ConstraintLayout cameraLayBrightnesses = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraLayBrightnesses == null) {
        break missingId;
      }

      id = R.id.cameraPhotoMainLayout;
      ConstraintLayout cameraPhotoMainLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraPhotoMainLayout == null) {
        break missingId;
      }

      // The only field filled without a lookup or a null check, since the root cannot be absent.
      // The cast here runs before the remaining lookups, so a root of another type fails with an
      // exception, not a logged message.
      ConstraintLayout cameraPhotoViewParent = (ConstraintLayout) rootView;

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.cameraSettingImage;
      ImageView cameraSettingImage = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSettingImage == null) {
        break missingId;
      }

      id = R.id.cameraSettingLayout;
      ConstraintLayout cameraSettingLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSettingLayout == null) {
        break missingId;
      }

      id = R.id.cameraSettingMore;
      RelativeLayout cameraSettingMore = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSettingMore == null) {
        break missingId;
      }

      id = R.id.cameraSoundImage;
      ImageView cameraSoundImage = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSoundImage == null) {
        break missingId;
      }

      id = R.id.cameraSoundMore;
      RelativeLayout cameraSoundMore = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSoundMore == null) {
        break missingId;
      }

      id = R.id.cameraSoundMoreLayout;
      ConstraintLayout cameraSoundMoreLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSoundMoreLayout == null) {
        break missingId;
      }

      id = R.id.cameraTouchToCaptureImage;
      ImageView cameraTouchToCaptureImage = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraTouchToCaptureImage == null) {
        break missingId;
      }

      id = R.id.cameraTouchToCaptureLayout;
      ConstraintLayout cameraTouchToCaptureLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraTouchToCaptureLayout == null) {
        break missingId;
      }

      id = R.id.cameraTouchToCaptureMore;
      RelativeLayout cameraTouchToCaptureMore = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraTouchToCaptureMore == null) {
        break missingId;
      }

      id = R.id.cameraZoomLayout;
      ConstraintLayout cameraZoomLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraZoomLayout == null) {
        break missingId;
      }

      id = R.id.cameraZoomRatioLayout;
      // Kept as a plain View because it is used only as input to ZoomLayBinding.bind, not stored
      // directly.
      View cameraZoomRatioLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraZoomRatioLayout == null) {
        break missingId;
      }
      // Runs only after the null check above. The nested binding, not the raw view, is what
      // reaches the constructor.
      ZoomLayBinding binding_cameraZoomRatioLayout = ZoomLayBinding.bind(cameraZoomRatioLayout);

      id = R.id.imgFilterSelection;
      ImageView imgFilterSelection = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgFilterSelection == null) {
        break missingId;
      }

      id = R.id.imgHDRToggle;
      ImageView imgHDRToggle = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgHDRToggle == null) {
        break missingId;
      }

      id = R.id.imgPhotoDuration;
      ImageView imgPhotoDuration = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoDuration == null) {
        break missingId;
      }

      id = R.id.imgPhotoFilter;
      ImageView imgPhotoFilter = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoFilter == null) {
        break missingId;
      }

      id = R.id.imgPhotoFlash;
      ImageView imgPhotoFlash = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoFlash == null) {
        break missingId;
      }

      id = R.id.imgPhotoMore;
      ImageView imgPhotoMore = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoMore == null) {
        break missingId;
      }

      id = R.id.imgPhotoResolution;
      ImageView imgPhotoResolution = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoResolution == null) {
        break missingId;
      }

      id = R.id.layHDR;
      ConstraintLayout layHDR = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (layHDR == null) {
        break missingId;
      }

      id = R.id.layMoreOption;
      ConstraintLayout layMoreOption = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (layMoreOption == null) {
        break missingId;
      }

      id = R.id.layPhotoTopOptions;
      ConstraintLayout layPhotoTopOptions = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (layPhotoTopOptions == null) {
        break missingId;
      }

      id = R.id.layoutBrightnessLevel;
      // Handled like cameraZoomRatioLayout: a plain View checked for null and then wrapped by its
      // own binding class.
      View layoutBrightnessLevel = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (layoutBrightnessLevel == null) {
        break missingId;
      }
      BrightnessLayBinding binding_layoutBrightnessLevel = BrightnessLayBinding.bind(layoutBrightnessLevel);

      id = R.id.photoFilterView;
      ImageView photoFilterView = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (photoFilterView == null) {
        break missingId;
      }

      id = R.id.txtCameraGrid;
      TextView txtCameraGrid = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtCameraGrid == null) {
        break missingId;
      }

      id = R.id.txtCameraSound;
      TextView txtCameraSound = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtCameraSound == null) {
        break missingId;
      }

      id = R.id.txtFilterName;
      TextView txtFilterName = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtFilterName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the private root
      // field, so root and cameraPhotoViewParent end up as the same object.
      return new FragmentHdPhotoBinding((ConstraintLayout) rootView, cameraFilterLayout,
          cameraFilterRcView, cameraFocusView, cameraGridImage, cameraGridMore,
          cameraGridMoreLayout, cameraGridViewLayout, cameraGridViewOverlay, cameraLayBrightnesses,
          cameraPhotoMainLayout, cameraPhotoViewParent, cameraPreviewView, cameraSettingImage,
          cameraSettingLayout, cameraSettingMore, cameraSoundImage, cameraSoundMore,
          cameraSoundMoreLayout, cameraTouchToCaptureImage, cameraTouchToCaptureLayout,
          cameraTouchToCaptureMore, cameraZoomLayout, binding_cameraZoomRatioLayout,
          imgFilterSelection, imgHDRToggle, imgPhotoDuration, imgPhotoFilter, imgPhotoFlash,
          imgPhotoMore, imgPhotoResolution, layHDR, layMoreOption, layPhotoTopOptions,
          binding_layoutBrightnessLevel, photoFilterView, txtCameraGrid, txtCameraSound,
          txtFilterName);
    }
    // For example, if cameraSoundMore were the first view not found, id would still hold
    // R.id.cameraSoundMore, and getResourceName would turn it into the full
    // package:id/cameraSoundMore form for the message.
    ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Callers get no exception, so each use of inflate or bind has to check for null before
    // reading any field.
    return null;
  }
}
