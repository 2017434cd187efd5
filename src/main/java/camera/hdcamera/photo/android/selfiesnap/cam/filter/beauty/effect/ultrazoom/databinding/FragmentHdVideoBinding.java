/*
 * Holds typed references to the views of the fragment_hd_video layout, so callers can reach them
 * without looking each one up. The inflate overloads build the layout, optionally attach it to a
 * parent, and hand the root to bind. bind looks up each required child by id and wraps two
 * included sub-layouts in their own binding classes. It then either builds this holder or logs the
 * first id it could not find and returns null. Every field is final and set once in the private
 * constructor, so an instance only ever reflects the view tree it was bound from.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class FragmentHdVideoBinding implements RootProvider {

/**
 * Kept private and exposed only through getRoot(); it is the same object as cameraPhotoViewParent,
 * because bind fills both from the root it was given.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView cameraFocusView;

@NonNull
public final ImageView cameraGridImage;

@NonNull
public final RelativeLayout cameraGridMore;

@NonNull
public final ConstraintLayout cameraGridMoreLayout;

@NonNull
public final ConstraintLayout cameraGridViewLayout;

/**
 * Typed as the app's own overlay class, so bind's cast throws ClassCastException, rather than
 * taking the null path, if the layout puts another view class at this id.
 */
@NonNull
public final CameraGridOverlayView cameraGridViewOverlay;

@NonNull
public final ConstraintLayout cameraLayBrightnesses;

@NonNull
public final RelativeLayout cameraPhotoMainLayout;

/**
 * Not found by id: bind casts the root itself into this field, so it and getRoot() return the same
 * RelativeLayout instance and it can never be the missing view.
 */
@NonNull
public final RelativeLayout cameraPhotoViewParent;

@NonNull
public final PreviewView cameraPreviewView;

@NonNull
public final ImageView cameraSettingImage;

@NonNull
public final ConstraintLayout cameraSettingLayout;

@NonNull
public final RelativeLayout cameraSettingMore;

@NonNull
public final ImageView cameraSoundImage;

@NonNull
public final RelativeLayout cameraSoundMore;

@NonNull
public final ConstraintLayout cameraSoundMoreLayout;

@NonNull
public final ImageView cameraTouchToCaptureImage;

@NonNull
public final ConstraintLayout cameraTouchToCaptureLayout;

@NonNull
public final RelativeLayout cameraTouchToCaptureMore;

/**
 * A nested binding rather than a View: bind finds the included view at this id and passes it to
 * ZoomLayBinding.bind, so its children are reached through this object.
 */
@NonNull
public final ZoomLayBinding cameraZoomRatioLayout;

@NonNull
public final ImageView imgCameraQuality;

@NonNull
public final ImageView imgPhotoDuration;

@NonNull
public final ImageView imgPhotoFlash;

@NonNull
public final ImageView imgPhotoMore;

@NonNull
public final ConstraintLayout layMoreOption;

@NonNull
public final RelativeLayout layPhotoTopOptions;

/**
 * Also a nested binding: bind passes the included view found at this id to
 * BrightnessLayBinding.bind.
 */
@NonNull
public final BrightnessLayBinding layoutBrightnessLevel;

@NonNull
public final LinearLayout lnrVideoZoom;

@NonNull
public final RelativeLayout rotateCameraQuality;

@NonNull
public final TextView txtCameraGrid;

@NonNull
public final TextView txtCameraSound;

/**
 * Private, so instances come only from bind, which has already found every argument. The
 * parameters are positional and many share a type (nine are ImageView), so the call in bind must
 * follow this exact order or views end up silently swapped between fields.
 */
private FragmentHdVideoBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView cameraFocusView, @NonNull ImageView cameraGridImage,
        @NonNull RelativeLayout cameraGridMore, @NonNull ConstraintLayout cameraGridMoreLayout,
        @NonNull ConstraintLayout cameraGridViewLayout,
        @NonNull CameraGridOverlayView cameraGridViewOverlay,
        @NonNull ConstraintLayout cameraLayBrightnesses,
        @NonNull RelativeLayout cameraPhotoMainLayout,
        @NonNull RelativeLayout cameraPhotoViewParent, @NonNull PreviewView cameraPreviewView,
        @NonNull ImageView cameraSettingImage, @NonNull ConstraintLayout cameraSettingLayout,
        @NonNull RelativeLayout cameraSettingMore, @NonNull ImageView cameraSoundImage,
        @NonNull RelativeLayout cameraSoundMore, @NonNull ConstraintLayout cameraSoundMoreLayout,
        @NonNull ImageView cameraTouchToCaptureImage,
        @NonNull ConstraintLayout cameraTouchToCaptureLayout,
        @NonNull RelativeLayout cameraTouchToCaptureMore, @NonNull ZoomLayBinding cameraZoomRatioLayout,
        @NonNull ImageView imgCameraQuality, @NonNull ImageView imgPhotoDuration,
        @NonNull ImageView imgPhotoFlash, @NonNull ImageView imgPhotoMore,
        @NonNull ConstraintLayout layMoreOption, @NonNull RelativeLayout layPhotoTopOptions,
        @NonNull BrightnessLayBinding layoutBrightnessLevel, @NonNull LinearLayout lnrVideoZoom,
        @NonNull RelativeLayout rotateCameraQuality, @NonNull TextView txtCameraGrid,
        @NonNull TextView txtCameraSound) {
    this.rootView = rootView;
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
    this.cameraZoomRatioLayout = cameraZoomRatioLayout;
    this.imgCameraQuality = imgCameraQuality;
    this.imgPhotoDuration = imgPhotoDuration;
    this.imgPhotoFlash = imgPhotoFlash;
    this.imgPhotoMore = imgPhotoMore;
    this.layMoreOption = layMoreOption;
    this.layPhotoTopOptions = layPhotoTopOptions;
    this.layoutBrightnessLevel = layoutBrightnessLevel;
    this.lnrVideoZoom = lnrVideoZoom;
    this.rotateCameraQuality = rotateCameraQuality;
    this.txtCameraGrid = txtCameraGrid;
    this.txtCameraSound = txtCameraSound;
}

/**
 * Returns the root that was passed to bind, which is the top of the inflated tree, to satisfy
 * RootProvider.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent to supply layout parameters and attaches nothing, so the caller must add
 * getRoot() to a hierarchy itself.
 */
@Nullable
public static FragmentHdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@Nullable
public static FragmentHdVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the root is attached by hand below. Passing parent
    // still lets the inflater build the root's LayoutParams from it, and inflate keeps returning
    // the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hd_video, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    // Can be null if a required id is missing, even after the root has already been added to
    // parent.
    return bind(root);
}

/**
 * rootView must be a RelativeLayout: it is cast for cameraPhotoViewParent and again at
 * construction, so any other root throws ClassCastException instead of returning null.
 */
@Nullable
public static FragmentHdVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported and null is returned.
    int id;
    // A failed lookup breaks out of this labeled block straight to the logging code below it, with
    // id still holding the id that failed; the return at the end of the block is the only way to
    // skip logging.
    missingId: {
        id = R.id.cameraFocusView;
        // Each lookup casts to the field's type, and a view of another class at that id throws
        // rather than reading as missing. Lookups run in field order, so when several ids are
        // missing only the first in this sequence gets reported.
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

        id = R.id.cameraPhotoMainLayout;
        RelativeLayout cameraPhotoMainLayout = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (cameraPhotoMainLayout == null) {
            break missingId;
        }

        // No lookup and no id update here, because the root itself serves as this field.
        RelativeLayout cameraPhotoViewParent = (RelativeLayout) rootView;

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

        id = R.id.cameraZoomRatioLayout;
        // Fetched as a plain View, because it is the root of an included layout whose children
        // ZoomLayBinding.bind resolves.
        View cameraZoomRatioLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (cameraZoomRatioLayout == null) {
            break missingId;
        }
        ZoomLayBinding binding_cameraZoomRatioLayout = ZoomLayBinding.bind(cameraZoomRatioLayout);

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

        id = R.id.layMoreOption;
        ConstraintLayout layMoreOption = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (layMoreOption == null) {
            break missingId;
        }

        id = R.id.layPhotoTopOptions;
        RelativeLayout layPhotoTopOptions = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (layPhotoTopOptions == null) {
            break missingId;
        }

        id = R.id.layoutBrightnessLevel;
        // As with the zoom layout, the included view is found first and then handed to its own
        // binding class.
        View layoutBrightnessLevel = AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (layoutBrightnessLevel == null) {
            break missingId;
        }
        BrightnessLayBinding binding_layoutBrightnessLevel = BrightnessLayBinding.bind(layoutBrightnessLevel);

        id = R.id.lnrVideoZoom;
        LinearLayout lnrVideoZoom = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (lnrVideoZoom == null) {
            break missingId;
        }

        id = R.id.rotateCameraQuality;
        RelativeLayout rotateCameraQuality = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
        if (rotateCameraQuality == null) {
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

        // Reached only when all 30 lookups succeeded. The arguments follow the constructor's
        // order, and rootView appears twice: once as the root and once, via the earlier cast, as
        // cameraPhotoViewParent.
        return new FragmentHdVideoBinding((RelativeLayout) rootView, cameraFocusView,
                cameraGridImage, cameraGridMore, cameraGridMoreLayout, cameraGridViewLayout,
                cameraGridViewOverlay, cameraLayBrightnesses, cameraPhotoMainLayout,
                cameraPhotoViewParent, cameraPreviewView, cameraSettingImage, cameraSettingLayout,
                cameraSettingMore, cameraSoundImage, cameraSoundMore, cameraSoundMoreLayout,
                cameraTouchToCaptureImage, cameraTouchToCaptureLayout, cameraTouchToCaptureMore,
                binding_cameraZoomRatioLayout, imgCameraQuality, imgPhotoDuration, imgPhotoFlash,
                imgPhotoMore, layMoreOption, layPhotoTopOptions, binding_layoutBrightnessLevel,
                lnrVideoZoom, rotateCameraQuality, txtCameraGrid, txtCameraSound);
    }
    // Example: if cameraSoundMore is absent, the block breaks with id = R.id.cameraSoundMore, so
    // getResourceName returns that id's full package:type/entry name for the log line.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is only logged, not thrown, so every caller of bind or inflate must check the
    // result for null.
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));
    return null;
}
}
