/*
 * Binds the views of the slow-motion camera fragment layout to typed final fields, so callers can
 * reach each control without repeated id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource and optionally attaches it to
 * a parent. bind then looks up each required child by id, wraps two included sub-layouts in their
 * own binding classes, and hands every reference to the constructor. If a lookup returns null,
 * bind logs that id's resource name and returns null instead of a binding, so inflate can return
 * null as well.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * An instance holds nothing but view references fixed at construction, and it adds no behaviour of
 * its own beyond exposing the root.
 */
public final class FragmentHdSlowMotionBinding implements RootProvider {

    public final ImageView imgCameraQuality;

    public final ImageView imgPhotoDuration;

    public final ImageView imgPhotoFlash;

    public final ImageView imgPhotoMore;

    public final ConstraintLayout layMoreOption;

    public final ConstraintLayout layPhotoTopOptions;

    /**
     * Holds a nested binding object rather than a View, because bind wraps the included sub-layout
     * with BrightnessLayBinding.bind before storing it.
     */
    public final BrightnessLayBinding layoutBrightnessLevel;

    public final LinearLayout lnrSlowMotionVideoZoom;

    public final RelativeLayout rotateCameraQuality;

    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * RelativeLayout, so the root is read the same way everywhere.
     */
    private final RelativeLayout rootView;

    public final ImageView cameraFocusView;

    public final ImageView cameraGridImage;

    public final RelativeLayout cameraGridMore;

    public final ConstraintLayout cameraGridMoreLayout;

    public final ConstraintLayout cameraGridViewLayout;

    /**
     * Uses the app's own overlay view type, so the cast in bind fails with ClassCastException if
     * the layout puts a different view class under this id.
     */
    public final CameraGridOverlayView cameraGridViewOverlay;

    public final ConstraintLayout cameraLayBrightnesses;

    public final ConstraintLayout cameraPhotoMainLayout;

    /**
     * Typed as the CameraX PreviewView, so whatever code drives the camera can attach a preview to
     * this field directly.
     */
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
     * Like layoutBrightnessLevel, this stores the result of ZoomLayBinding.bind on the included
     * view, not the raw View.
     */
    public final ZoomLayBinding cameraZoomRatioLayout;

    public final TextView txtCameraGrid;

    public final TextView txtCameraSound;

    /**
     * Private, so instances come only from bind. Each plain View argument has been null-checked by
     * bind before this runs. Parameters are positional and many share a type, such as nine
     * ImageView parameters. Swapping two in the call inside bind would still compile but wire the
     * wrong views, so any change must keep that call's argument order matched with this list.
     */
    private FragmentHdSlowMotionBinding(RelativeLayout rootView,
            ImageView cameraFocusView,
            ImageView cameraGridImage,
            RelativeLayout cameraGridMore,
            ConstraintLayout cameraGridMoreLayout,
            ConstraintLayout cameraGridViewLayout,
            CameraGridOverlayView cameraGridViewOverlay,
            ConstraintLayout cameraLayBrightnesses,
            ConstraintLayout cameraPhotoMainLayout,
            PreviewView cameraPreviewView,
            ImageView cameraSettingImage,
            ConstraintLayout cameraSettingLayout,
            RelativeLayout cameraSettingMore,
            ImageView cameraSoundImage,
            RelativeLayout cameraSoundMore,
            ConstraintLayout cameraSoundMoreLayout,
            ImageView cameraTouchToCaptureImage,
            ConstraintLayout cameraTouchToCaptureLayout,
            RelativeLayout cameraTouchToCaptureMore,
            ZoomLayBinding cameraZoomRatioLayout,
            ImageView imgCameraQuality,
            ImageView imgPhotoDuration,
            ImageView imgPhotoFlash,
            ImageView imgPhotoMore,
            ConstraintLayout layMoreOption,
            ConstraintLayout layPhotoTopOptions,
            BrightnessLayBinding layoutBrightnessLevel,
            LinearLayout lnrSlowMotionVideoZoom,
            RelativeLayout rotateCameraQuality,
            TextView txtCameraGrid,
            TextView txtCameraSound) {
        // The constructor only copies references. Field order differs from parameter order, so a
        // pairing should be checked by name, not by position.
        this.rootView = rootView;
        this.cameraFocusView = cameraFocusView;
        this.cameraGridImage = cameraGridImage;
        this.cameraGridMore = cameraGridMore;
        this.cameraGridMoreLayout = cameraGridMoreLayout;
        this.cameraGridViewLayout = cameraGridViewLayout;
        this.cameraGridViewOverlay = cameraGridViewOverlay;
        this.cameraLayBrightnesses = cameraLayBrightnesses;
        this.cameraPhotoMainLayout = cameraPhotoMainLayout;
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
        this.lnrSlowMotionVideoZoom = lnrSlowMotionVideoZoom;
        this.rotateCameraQuality = rotateCameraQuality;
        this.txtCameraGrid = txtCameraGrid;
        this.txtCameraSound = txtCameraSound;
    }

    /**
     * Covariant override: it returns the stored RelativeLayout rather than a plain View, so
     * callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params against. The root element's
     * own layout attributes are therefore not applied until some later addView supplies params.
     */
    public static FragmentHdSlowMotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The result is null when bind finds a missing required view, so callers must handle null from
     * either inflate overload.
     */
    public static FragmentHdSlowMotionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToParent fixed at false lets the inflater build layout
        // params for the parent's type without attaching. Attachment then happens only through the
        // explicit addView below, so the returned root is always the layout's own root view, never
        // the parent.
        View root = inflater.inflate(R.layout.fragment_hd_slow_motion, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attachment, so even on a failed lookup the inflated tree may already
        // sit inside parent when null comes back.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere. The given view must be a RelativeLayout, since it
     * is cast once every child has been found.
     */
    public static FragmentHdSlowMotionBinding bind(View rootView) {
        // Every required child is looked up in turn; the first one missing ends the lookup.
        int id;
        // A labelled block lets any failed check leave with break. Java keeps labels apart from
        // variable names, so the String missingId declared later does not clash with this label.
        missingId: {
            // Each step sets id before its lookup, and that order is what lets the failure path
            // report the right view. Example: if the cameraGridMore lookup returns null, id
            // already holds R.id.cameraGridMore. The break then skips every later lookup, and that
            // id is the one logged.
            id = R.id.cameraFocusView;
            // Each cast is checked at run time, so a view of another class under this id throws
            // ClassCastException instead of yielding null.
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
            ConstraintLayout cameraPhotoMainLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (cameraPhotoMainLayout == null) {
                break missingId;
            }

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
            // Fetched as a plain View with no cast, because only the nested binding below receives
            // it.
            View cameraZoomRatioLayout = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (cameraZoomRatioLayout == null) {
                break missingId;
            }
            // The nested binding's result is passed on unchecked, unlike the direct view lookups
            // that each have a null test.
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
            ConstraintLayout layPhotoTopOptions = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (layPhotoTopOptions == null) {
                break missingId;
            }

            id = R.id.layoutBrightnessLevel;
            // Also fetched as a plain View, because it only feeds BrightnessLayBinding.bind on the
            // next lines.
            View layoutBrightnessLevel = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (layoutBrightnessLevel == null) {
                break missingId;
            }
            // Bound right after its own null check, so a missing include stops the lookup before
            // the nested bind is attempted.
            BrightnessLayBinding binding_layoutBrightnessLevel = BrightnessLayBinding.bind(layoutBrightnessLevel);

            id = R.id.lnrSlowMotionVideoZoom;
            LinearLayout lnrSlowMotionVideoZoom = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (lnrSlowMotionVideoZoom == null) {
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

            // Last required lookup. Reaching the return below means every direct lookup found its
            // view.
            id = R.id.txtCameraSound;
            TextView txtCameraSound = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtCameraSound == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups have succeeded. A
            // non-RelativeLayout root therefore passes every child check and fails only at this
            // point. Arguments follow the constructor's parameter order, not the field declaration
            // order.
            return new FragmentHdSlowMotionBinding((RelativeLayout) rootView, cameraFocusView, cameraGridImage,
                    cameraGridMore, cameraGridMoreLayout, cameraGridViewLayout, cameraGridViewOverlay,
                    cameraLayBrightnesses, cameraPhotoMainLayout, cameraPreviewView, cameraSettingImage,
                    cameraSettingLayout, cameraSettingMore, cameraSoundImage, cameraSoundMore, cameraSoundMoreLayout,
                    cameraTouchToCaptureImage, cameraTouchToCaptureLayout, cameraTouchToCaptureMore,
                    binding_cameraZoomRatioLayout, imgCameraQuality, imgPhotoDuration, imgPhotoFlash, imgPhotoMore,
                    layMoreOption, layPhotoTopOptions, binding_layoutBrightnessLevel, lnrSlowMotionVideoZoom,
                    rotateCameraQuality, txtCameraGrid, txtCameraSound);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the failed id, which is easier to read in a log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that resource name, so each failure logs exactly
        // one line naming the first missing view.
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Null is the only failure signal returned to inflate or to direct callers of bind.
        return null;
    }
}
