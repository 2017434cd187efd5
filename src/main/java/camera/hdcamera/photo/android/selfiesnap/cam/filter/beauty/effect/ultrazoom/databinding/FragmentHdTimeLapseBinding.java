/*
 * Holds typed references to the views of the time-lapse fragment layout, so callers reach them as
 * fields instead of looking each one up. inflate builds the view tree from
 * R.layout.fragment_hd_time_lapse, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required id against that root with AppUpdateUtils.findViewByIdRecursive, in a
 * fixed order. It wraps two sub-layouts in their own binding classes and passes all results to the
 * private constructor. When any lookup yields null, bind logs the resource name of that id through
 * ErrorLogger and returns null rather than throwing, so callers must check the result before use.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Implements RootProvider so generic code can ask for the root through getRoot. The constructor is
 * private, so instances exist only through bind. All fields are final, so a binding is fixed to
 * one view tree; a new tree needs a new inflate or bind call.
 */
public final class FragmentHdTimeLapseBinding implements RootProvider {
  /**
   * The top-level view that bind received, cast to RelativeLayout. It is private and reached only
   * through getRoot.
   */
  private final RelativeLayout rootView;
  /**
   * Every plain view field below is set once from bind, which returns null on any null lookup. A
   * binding obtained from bind therefore never holds null in these fields. The two nested binding
   * fields are the exception, since their values come from their own bind methods.
   */
  public final ImageView cameraFocusView;
  public final ImageView cameraGridImage;
  public final RelativeLayout cameraGridMore;
  public final ConstraintLayout cameraGridMoreLayout;
  public final ConstraintLayout cameraGridViewLayout;
  public final CameraGridOverlayView cameraGridViewOverlay;
  public final ConstraintLayout cameraLayBrightnesses;
  public final ConstraintLayout cameraLayDurations;
  public final ConstraintLayout cameraLaySpeeds;
  public final ConstraintLayout cameraPhotoMainLayout;
  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  public final RelativeLayout cameraPhotoViewParent;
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
  /**
   * A nested binding rather than a view. bind finds the included sub-layout root by id and wraps
   * it with ZoomLayBinding.bind, so the views inside it are reached through this object.
   */
  public final ZoomLayBinding cameraZoomRatioLayout;
  public final RelativeLayout cardTimeLapseAuto;
  public final RelativeLayout cardTimeLapseDuration;
  public final RelativeLayout cardTimeLapseSpeed;
  public final RelativeLayout clCommonController;
  public final ConstraintLayout clDurationValues;
  public final ConstraintLayout clSpeedValues;
  public final SeekBar durationSeekbar;
  public final SeekBar durationSeekbar2;
  public final TextView durationTxt1;
  public final TextView durationTxt2;
  public final TextView durationTxt3;
  public final TextView durationTxt4;
  public final TextView durationTxt5;
  public final ImageView imgCameraQuality;
  public final ImageView imgPhotoDuration;
  public final ImageView imgPhotoFlash;
  public final ImageView imgPhotoMore;
  public final ImageView imgTimeLapseAuto;
  public final ImageView imgTimeLapseDuration;
  public final ImageView imgTimeLapseSpeed;
  public final ConstraintLayout layMoreOption;
  public final ConstraintLayout layPhotoTopOptions;
  /**
   * Like cameraZoomRatioLayout, a nested binding built from the sub-layout found under this id.
   * Only the view lookup is null-checked in bind; the value from BrightnessLayBinding.bind is
   * stored as returned.
   */
  public final BrightnessLayBinding layoutBrightnessLevel;
  public final LinearLayout lnrTimeLapseControllerView;
  public final LinearLayout lnrTimeLapseDetails;
  public final LinearLayout lnrTimeLapseVideoZoom;
  public final RelativeLayout rotateCameraQuality;
  public final LinearLayout rotateTimeLapseAuto;
  public final LinearLayout rotateTimeLapseDuration;
  public final LinearLayout rotateTimeLapseSpeed;
  public final SeekBar speedSeekbar;
  public final SeekBar speedSeekbar2;
  public final TextView txt1;
  public final TextView txt2;
  public final TextView txt3;
  public final TextView txt4;
  public final TextView txt5;
  public final TextView txtCameraGrid;
  public final TextView txtCameraSound;
  public final TextView txtSelectedSpeed;
  public final TextView txtSelectedSpeedDurationValue;
  public final TextView txtSelectedSpeedValue;
  public final TextView txtTimeLapseAuto;
  public final TextView txtTimeLapseDuration;
  public final TextView txtTimeLapseSpeed;
  /**
   * Only copies each argument into the field of the same name and performs no checks, relying on
   * bind to have rejected absent views. The argument order must match the call in bind exactly.
   * Many neighbouring parameters share a type, so a swap would still compile but wire the wrong
   * view to a field.
   */
  private FragmentHdTimeLapseBinding(RelativeLayout rootView,
      ImageView cameraFocusView, ImageView cameraGridImage, RelativeLayout cameraGridMore,
      ConstraintLayout cameraGridMoreLayout, ConstraintLayout cameraGridViewLayout,
      CameraGridOverlayView cameraGridViewOverlay, ConstraintLayout cameraLayBrightnesses,
      ConstraintLayout cameraLayDurations, ConstraintLayout cameraLaySpeeds,
      ConstraintLayout cameraPhotoMainLayout, RelativeLayout cameraPhotoViewParent,
      PreviewView cameraPreviewView, ImageView cameraSettingImage,
      ConstraintLayout cameraSettingLayout, RelativeLayout cameraSettingMore,
      ImageView cameraSoundImage, RelativeLayout cameraSoundMore,
      ConstraintLayout cameraSoundMoreLayout, ImageView cameraTouchToCaptureImage,
      ConstraintLayout cameraTouchToCaptureLayout, RelativeLayout cameraTouchToCaptureMore,
      ZoomLayBinding cameraZoomRatioLayout, RelativeLayout cardTimeLapseAuto,
      RelativeLayout cardTimeLapseDuration, RelativeLayout cardTimeLapseSpeed,
      RelativeLayout clCommonController, ConstraintLayout clDurationValues,
      ConstraintLayout clSpeedValues, SeekBar durationSeekbar, SeekBar durationSeekbar2,
      TextView durationTxt1, TextView durationTxt2, TextView durationTxt3, TextView durationTxt4,
      TextView durationTxt5, ImageView imgCameraQuality, ImageView imgPhotoDuration,
      ImageView imgPhotoFlash, ImageView imgPhotoMore, ImageView imgTimeLapseAuto,
      ImageView imgTimeLapseDuration, ImageView imgTimeLapseSpeed, ConstraintLayout layMoreOption,
      ConstraintLayout layPhotoTopOptions, BrightnessLayBinding layoutBrightnessLevel,
      LinearLayout lnrTimeLapseControllerView, LinearLayout lnrTimeLapseDetails,
      LinearLayout lnrTimeLapseVideoZoom, RelativeLayout rotateCameraQuality,
      LinearLayout rotateTimeLapseAuto, LinearLayout rotateTimeLapseDuration,
      LinearLayout rotateTimeLapseSpeed, SeekBar speedSeekbar, SeekBar speedSeekbar2, TextView txt1,
      TextView txt2, TextView txt3, TextView txt4, TextView txt5, TextView txtCameraGrid,
      TextView txtCameraSound, TextView txtSelectedSpeed, TextView txtSelectedSpeedDurationValue,
      TextView txtSelectedSpeedValue, TextView txtTimeLapseAuto, TextView txtTimeLapseDuration,
      TextView txtTimeLapseSpeed) {
    // Assignments follow the parameter list one to one. Adding a view means updating the field,
    // this parameter list, this block and the call in bind together.
    this.rootView = rootView;
    this.cameraFocusView = cameraFocusView;
    this.cameraGridImage = cameraGridImage;
    this.cameraGridMore = cameraGridMore;
    this.cameraGridMoreLayout = cameraGridMoreLayout;
    this.cameraGridViewLayout = cameraGridViewLayout;
    this.cameraGridViewOverlay = cameraGridViewOverlay;
    this.cameraLayBrightnesses = cameraLayBrightnesses;
    this.cameraLayDurations = cameraLayDurations;
    this.cameraLaySpeeds = cameraLaySpeeds;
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
    this.cameraZoomRatioLayout = cameraZoomRatioLayout;
    this.cardTimeLapseAuto = cardTimeLapseAuto;
    this.cardTimeLapseDuration = cardTimeLapseDuration;
    this.cardTimeLapseSpeed = cardTimeLapseSpeed;
    this.clCommonController = clCommonController;
    this.clDurationValues = clDurationValues;
    this.clSpeedValues = clSpeedValues;
    // durationSeekbar and durationSeekbar2 are distinct views bound from distinct ids even though
    // both are SeekBars; this class only stores them.
    this.durationSeekbar = durationSeekbar;
    this.durationSeekbar2 = durationSeekbar2;
    this.durationTxt1 = durationTxt1;
    this.durationTxt2 = durationTxt2;
    this.durationTxt3 = durationTxt3;
    this.durationTxt4 = durationTxt4;
    this.durationTxt5 = durationTxt5;
    this.imgCameraQuality = imgCameraQuality;
    this.imgPhotoDuration = imgPhotoDuration;
    this.imgPhotoFlash = imgPhotoFlash;
    this.imgPhotoMore = imgPhotoMore;
    this.imgTimeLapseAuto = imgTimeLapseAuto;
    this.imgTimeLapseDuration = imgTimeLapseDuration;
    this.imgTimeLapseSpeed = imgTimeLapseSpeed;
    this.layMoreOption = layMoreOption;
    this.layPhotoTopOptions = layPhotoTopOptions;
    this.layoutBrightnessLevel = layoutBrightnessLevel;
    this.lnrTimeLapseControllerView = lnrTimeLapseControllerView;
    this.lnrTimeLapseDetails = lnrTimeLapseDetails;
    this.lnrTimeLapseVideoZoom = lnrTimeLapseVideoZoom;
    this.rotateCameraQuality = rotateCameraQuality;
    this.rotateTimeLapseAuto = rotateTimeLapseAuto;
    this.rotateTimeLapseDuration = rotateTimeLapseDuration;
    this.rotateTimeLapseSpeed = rotateTimeLapseSpeed;
    this.speedSeekbar = speedSeekbar;
    this.speedSeekbar2 = speedSeekbar2;
    // txt1 to txt5 and durationTxt1 to durationTxt5 are two separate groups of five TextViews
    // each, bound from ten different ids.
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtCameraGrid = txtCameraGrid;
    this.txtCameraSound = txtCameraSound;
    this.txtSelectedSpeed = txtSelectedSpeed;
    this.txtSelectedSpeedDurationValue = txtSelectedSpeedDurationValue;
    this.txtSelectedSpeedValue = txtSelectedSpeedValue;
    this.txtTimeLapseAuto = txtTimeLapseAuto;
    this.txtTimeLapseDuration = txtTimeLapseDuration;
    this.txtTimeLapseSpeed = txtTimeLapseSpeed;
  }

  /**
   * Returns the same view bind received, already typed as RelativeLayout, without any lookup.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to derive layout params for the root, and
   * nothing is attached; the caller must add the returned root to a hierarchy itself.
   */
  public static FragmentHdTimeLapseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called directly
   * and would throw NullPointerException on null.
   */
  public static FragmentHdTimeLapseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater then uses the parent only to build
    // the root's layout params and returns the layout's own root rather than the parent. That root
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_hd_time_lapse, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root. The view is added as the
      // parent's last child using the layout params made during inflation.
      parent.addView(root);
    }
    // May return null when a required view is absent. If attachToParent was true, the root has
    // already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these ids, not only one inflated by this class. The root
   * must be a RelativeLayout: it is cast, and a different type throws ClassCastException instead
   * of producing the null result used for absent views.
   */
  public static FragmentHdTimeLapseBinding bind(View rootView) {
    // Each lookup leaves the block at the first missing view; its id is reported below.
    int id;
    // Reaching the return inside this block means every lookup succeeded, so the code after the
    // block runs only on failure. The label shares its name with the String declared after the
    // block, which compiles because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id that failed. For
      // example, if cameraGridImage were absent, id would equal R.id.cameraGridImage and that name
      // is logged, even though cameraFocusView was already found.
      id = R.id.cameraFocusView;
      // Each result is cast to the field's type before the null check. A null passes any cast,
      // while a view of the wrong class throws ClassCastException rather than being reported as
      // absent.
      ImageView cameraFocusView = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraFocusView == null) {
        break missingId;
      }

      id = R.id.cameraGridImage;
      ImageView cameraGridImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridImage == null) {
        break missingId;
      }

      id = R.id.cameraGridMore;
      RelativeLayout cameraGridMore = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridMore == null) {
        break missingId;
      }

      id = R.id.cameraGridMoreLayout;
      ConstraintLayout cameraGridMoreLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridMoreLayout == null) {
        break missingId;
      }

      id = R.id.cameraGridViewLayout;
      ConstraintLayout cameraGridViewLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridViewLayout == null) {
        break missingId;
      }

      id = R.id.cameraGridViewOverlay;
      CameraGridOverlayView cameraGridViewOverlay = (CameraGridOverlayView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraGridViewOverlay == null) {
        break missingId;
      }

      id = R.id.cameraLayBrightnesses;
      ConstraintLayout cameraLayBrightnesses = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraLayBrightnesses == null) {
        break missingId;
      }

      id = R.id.cameraLayDurations;
      ConstraintLayout cameraLayDurations = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraLayDurations == null) {
        break missingId;
      }

      id = R.id.cameraLaySpeeds;
      ConstraintLayout cameraLaySpeeds = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraLaySpeeds == null) {
        break missingId;
      }

      id = R.id.cameraPhotoMainLayout;
      ConstraintLayout cameraPhotoMainLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraPhotoMainLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so id is not changed and this step can never take
      // the absent-view path. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout cameraPhotoViewParent = (RelativeLayout) rootView;

      // PreviewView is the CameraX preview widget from androidx.camera.view. It is bound like any
      // other view, and this class does not configure it.
      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = (PreviewView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.cameraSettingImage;
      ImageView cameraSettingImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSettingImage == null) {
        break missingId;
      }

      id = R.id.cameraSettingLayout;
      ConstraintLayout cameraSettingLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSettingLayout == null) {
        break missingId;
      }

      id = R.id.cameraSettingMore;
      RelativeLayout cameraSettingMore = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSettingMore == null) {
        break missingId;
      }

      id = R.id.cameraSoundImage;
      ImageView cameraSoundImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSoundImage == null) {
        break missingId;
      }

      id = R.id.cameraSoundMore;
      RelativeLayout cameraSoundMore = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSoundMore == null) {
        break missingId;
      }

      id = R.id.cameraSoundMoreLayout;
      ConstraintLayout cameraSoundMoreLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraSoundMoreLayout == null) {
        break missingId;
      }

      id = R.id.cameraTouchToCaptureImage;
      ImageView cameraTouchToCaptureImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraTouchToCaptureImage == null) {
        break missingId;
      }

      id = R.id.cameraTouchToCaptureLayout;
      ConstraintLayout cameraTouchToCaptureLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraTouchToCaptureLayout == null) {
        break missingId;
      }

      id = R.id.cameraTouchToCaptureMore;
      RelativeLayout cameraTouchToCaptureMore = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraTouchToCaptureMore == null) {
        break missingId;
      }

      // Kept as a plain View because it is not stored directly; only its null check happens here
      // before it is wrapped.
      id = R.id.cameraZoomRatioLayout;
      View cameraZoomRatioLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cameraZoomRatioLayout == null) {
        break missingId;
      }
      // ZoomLayBinding.bind receives the sub-layout root, so its own lookups are made relative to
      // that view. Its result goes to the constructor without a further null check in this method.
      ZoomLayBinding binding_cameraZoomRatioLayout = ZoomLayBinding.bind(cameraZoomRatioLayout);

      // Lookups resume in the same order as the fields. When several views are absent, only the
      // first one in this sequence is ever logged.
      id = R.id.cardTimeLapseAuto;
      RelativeLayout cardTimeLapseAuto = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cardTimeLapseAuto == null) {
        break missingId;
      }

      id = R.id.cardTimeLapseDuration;
      RelativeLayout cardTimeLapseDuration = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cardTimeLapseDuration == null) {
        break missingId;
      }

      id = R.id.cardTimeLapseSpeed;
      RelativeLayout cardTimeLapseSpeed = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (cardTimeLapseSpeed == null) {
        break missingId;
      }

      id = R.id.clCommonController;
      RelativeLayout clCommonController = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (clCommonController == null) {
        break missingId;
      }

      id = R.id.clDurationValues;
      ConstraintLayout clDurationValues = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (clDurationValues == null) {
        break missingId;
      }

      id = R.id.clSpeedValues;
      ConstraintLayout clSpeedValues = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (clSpeedValues == null) {
        break missingId;
      }

      // The seek bars are only located here; their ranges, progress and listeners are left
      // untouched by this class.
      id = R.id.durationSeekbar;
      SeekBar durationSeekbar = (SeekBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (durationSeekbar == null) {
        break missingId;
      }

      id = R.id.durationSeekbar2;
      SeekBar durationSeekbar2 = (SeekBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (durationSeekbar2 == null) {
        break missingId;
      }

      id = R.id.durationTxt1;
      TextView durationTxt1 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (durationTxt1 == null) {
        break missingId;
      }

      id = R.id.durationTxt2;
      TextView durationTxt2 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (durationTxt2 == null) {
        break missingId;
      }

      id = R.id.durationTxt3;
      TextView durationTxt3 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (durationTxt3 == null) {
        break missingId;
      }

      id = R.id.durationTxt4;
      TextView durationTxt4 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (durationTxt4 == null) {
        break missingId;
      }

      id = R.id.durationTxt5;
      TextView durationTxt5 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (durationTxt5 == null) {
        break missingId;
      }

      id = R.id.imgCameraQuality;
      ImageView imgCameraQuality = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgCameraQuality == null) {
        break missingId;
      }

      id = R.id.imgPhotoDuration;
      ImageView imgPhotoDuration = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoDuration == null) {
        break missingId;
      }

      id = R.id.imgPhotoFlash;
      ImageView imgPhotoFlash = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoFlash == null) {
        break missingId;
      }

      id = R.id.imgPhotoMore;
      ImageView imgPhotoMore = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgPhotoMore == null) {
        break missingId;
      }

      id = R.id.imgTimeLapseAuto;
      ImageView imgTimeLapseAuto = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgTimeLapseAuto == null) {
        break missingId;
      }

      id = R.id.imgTimeLapseDuration;
      ImageView imgTimeLapseDuration = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgTimeLapseDuration == null) {
        break missingId;
      }

      id = R.id.imgTimeLapseSpeed;
      ImageView imgTimeLapseSpeed = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (imgTimeLapseSpeed == null) {
        break missingId;
      }

      id = R.id.layMoreOption;
      ConstraintLayout layMoreOption = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (layMoreOption == null) {
        break missingId;
      }

      id = R.id.layPhotoTopOptions;
      ConstraintLayout layPhotoTopOptions = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (layPhotoTopOptions == null) {
        break missingId;
      }

      id = R.id.layoutBrightnessLevel;
      // Like the zoom sub-layout, this is held as a plain View only long enough to be null-checked
      // and wrapped.
      View layoutBrightnessLevel = AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (layoutBrightnessLevel == null) {
        break missingId;
      }
      // BrightnessLayBinding.bind is called with the found view, and its return value goes to the
      // constructor as returned.
      BrightnessLayBinding binding_layoutBrightnessLevel = BrightnessLayBinding.bind(layoutBrightnessLevel);

      id = R.id.lnrTimeLapseControllerView;
      LinearLayout lnrTimeLapseControllerView = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (lnrTimeLapseControllerView == null) {
        break missingId;
      }

      id = R.id.lnrTimeLapseDetails;
      LinearLayout lnrTimeLapseDetails = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (lnrTimeLapseDetails == null) {
        break missingId;
      }

      id = R.id.lnrTimeLapseVideoZoom;
      LinearLayout lnrTimeLapseVideoZoom = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (lnrTimeLapseVideoZoom == null) {
        break missingId;
      }

      id = R.id.rotateCameraQuality;
      RelativeLayout rotateCameraQuality = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateCameraQuality == null) {
        break missingId;
      }

      id = R.id.rotateTimeLapseAuto;
      LinearLayout rotateTimeLapseAuto = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateTimeLapseAuto == null) {
        break missingId;
      }

      id = R.id.rotateTimeLapseDuration;
      LinearLayout rotateTimeLapseDuration = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateTimeLapseDuration == null) {
        break missingId;
      }

      id = R.id.rotateTimeLapseSpeed;
      LinearLayout rotateTimeLapseSpeed = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (rotateTimeLapseSpeed == null) {
        break missingId;
      }

      id = R.id.speedSeekbar;
      SeekBar speedSeekbar = (SeekBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (speedSeekbar == null) {
        break missingId;
      }

      id = R.id.speedSeekbar2;
      SeekBar speedSeekbar2 = (SeekBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (speedSeekbar2 == null) {
        break missingId;
      }

      // txt1 through txt5 are looked up one after another. A layout lacking, say, txt3 and txt5
      // reports only txt3, and fixing that lets the next run report txt5.
      id = R.id.txt1;
      TextView txt1 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txtCameraGrid;
      TextView txtCameraGrid = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtCameraGrid == null) {
        break missingId;
      }

      id = R.id.txtCameraSound;
      TextView txtCameraSound = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtCameraSound == null) {
        break missingId;
      }

      id = R.id.txtSelectedSpeed;
      TextView txtSelectedSpeed = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtSelectedSpeed == null) {
        break missingId;
      }

      id = R.id.txtSelectedSpeedDurationValue;
      TextView txtSelectedSpeedDurationValue = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtSelectedSpeedDurationValue == null) {
        break missingId;
      }

      id = R.id.txtSelectedSpeedValue;
      TextView txtSelectedSpeedValue = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtSelectedSpeedValue == null) {
        break missingId;
      }

      id = R.id.txtTimeLapseAuto;
      TextView txtTimeLapseAuto = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtTimeLapseAuto == null) {
        break missingId;
      }

      id = R.id.txtTimeLapseDuration;
      TextView txtTimeLapseDuration = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtTimeLapseDuration == null) {
        break missingId;
      }

      // Last lookup in the sequence; once it passes, control reaches the constructor call below
      // and the block returns.
      id = R.id.txtTimeLapseSpeed;
      TextView txtTimeLapseSpeed = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
      if (txtTimeLapseSpeed == null) {
        break missingId;
      }

      // Passes the root twice: once cast for the private root field, and once through the earlier
      // local for cameraPhotoViewParent. The argument list mirrors the constructor's order and
      // must be edited with it.
      return new FragmentHdTimeLapseBinding((RelativeLayout) rootView, cameraFocusView,
          cameraGridImage, cameraGridMore, cameraGridMoreLayout, cameraGridViewLayout,
          cameraGridViewOverlay, cameraLayBrightnesses, cameraLayDurations, cameraLaySpeeds,
          cameraPhotoMainLayout, cameraPhotoViewParent, cameraPreviewView, cameraSettingImage,
          cameraSettingLayout, cameraSettingMore, cameraSoundImage, cameraSoundMore,
          cameraSoundMoreLayout, cameraTouchToCaptureImage, cameraTouchToCaptureLayout,
          cameraTouchToCaptureMore, binding_cameraZoomRatioLayout, cardTimeLapseAuto,
          cardTimeLapseDuration, cardTimeLapseSpeed, clCommonController, clDurationValues,
          clSpeedValues, durationSeekbar, durationSeekbar2, durationTxt1, durationTxt2,
          durationTxt3, durationTxt4, durationTxt5, imgCameraQuality, imgPhotoDuration,
          imgPhotoFlash, imgPhotoMore, imgTimeLapseAuto, imgTimeLapseDuration, imgTimeLapseSpeed,
          layMoreOption, layPhotoTopOptions, binding_layoutBrightnessLevel, lnrTimeLapseControllerView,
          lnrTimeLapseDetails, lnrTimeLapseVideoZoom, rotateCameraQuality, rotateTimeLapseAuto,
          rotateTimeLapseDuration, rotateTimeLapseSpeed, speedSeekbar, speedSeekbar2, txt1, txt2,
          txt3, txt4, txt5, txtCameraGrid, txtCameraSound, txtSelectedSpeed,
          txtSelectedSpeedDurationValue, txtSelectedSpeedValue, txtTimeLapseAuto,
          txtTimeLapseDuration, txtTimeLapseSpeed);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // Android's full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Logs instead of throwing, so an absent view does not crash here; the failure reaches callers
    // only as the null below.
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    // Callers, including both inflate methods, receive this null and must check it before touching
    // any field.
    return null;
  }
}
