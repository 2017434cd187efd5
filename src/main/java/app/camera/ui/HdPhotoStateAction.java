/*
 * Runs one of two follow-up steps for PhotoFragment, picked by which constructor built it. Variant
 * 0 either shows the top options, zoom row and layHDR again and posts a "Camera Photo"
 * CameraCollageEvent, or only posts a capture-done event. Variant 1 refreshes the resolution icon
 * and layout ratio, re-initialises the camera with the selector from CameraSettings, resets zoom
 * to 1, sets the filter overlay's mirroring and plays the switch animation.
 */
package app.camera.ui;

import androidx.camera.core.CameraSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import app.camera.CameraController;
import events.CameraCollageEvent;
import app.util.SwitchSupplier;
import controller.CameraSettings;
import app.view.ViewUtils;

public final class HdPhotoStateAction implements Function0 {

    // 0 restores the top options after a capture, 1 rebinds the camera after a switch
    public final int variant;
    public final FragmentHdPhotoBinding binding;
    public final PhotoFragment presenter;
    /**
     * Variant 0 uses this to choose between restoring the controls and only posting the done
     * event; variant 1 uses it to decide whether the filter overlay is animated too.
     */
    public final boolean hdrEnabled;

    /**
     * Fragment-first argument order gives variant 1; the boolean-first constructor below gives
     * variant 0.
     */
    public HdPhotoStateAction(PhotoFragment hdPhotoFragment, FragmentHdPhotoBinding fragmentHdPhotoBinding, boolean enabled) {
        this.variant = 1;
        this.presenter = hdPhotoFragment;
        this.binding = fragmentHdPhotoBinding;
        this.hdrEnabled = enabled;
    }

    public HdPhotoStateAction(boolean enabled, FragmentHdPhotoBinding fragmentHdPhotoBinding, PhotoFragment hdPhotoFragment) {
        this.variant = 0;
        this.hdrEnabled = enabled;
        this.binding = fragmentHdPhotoBinding;
        this.presenter = hdPhotoFragment;
    }

    @Override
    public final Object invoke() {
        CameraSelector cameraSelector;
        switch (this.variant) {
            case 0:
                if (this.hdrEnabled) {
                    // 0 is View.VISIBLE; the three rows are shown before updateCameraLayoutRatio
                    // runs and before the event is posted.
                    this.binding.layPhotoTopOptions.setVisibility(0);
                    this.binding.cameraZoomLayout.setVisibility(0);
                    this.binding.layHDR.setVisibility(0);
                    this.presenter.updateCameraLayoutRatio();
                    EventBus.getDefault().post(new CameraCollageEvent("Camera Photo"));
                } else {
                    EventBus.getDefault().post(new CameraCollageEvent("Camera Photo capture done"));
                }
                return Unit.INSTANCE;
            default:
                PhotoFragment hdPhotoFragment = this.presenter;
                hdPhotoFragment.updateResolutionIcon();
                hdPhotoFragment.updateCameraLayoutRatio();
                CameraSettings cameraSettings = hdPhotoFragment.cameraSettings;
                FragmentHdPhotoBinding fragmentHdPhotoBinding = this.binding;
                if (cameraSettings != null) {
                    cameraSelector = cameraSettings.getCameraSelector();
                } else {
                    cameraSelector = null;
                }
                // With no settings or a null selector the camera is not re-initialised, but the
                // zoom reset, mirroring and animation below still run.
                if (cameraSelector != null) {
                    Context context = hdPhotoFragment.getSafeContext();
                    // A null context returns early, which also skips the zoom reset, mirroring and
                    // animations that follow.
                    if (context == null) {
                        return Unit.INSTANCE;
                    }
                    CameraController cameraController = hdPhotoFragment.cameraController;
                    if (cameraController != null) {
                        cameraController.initCamera(context, fragmentHdPhotoBinding.cameraPreviewView, cameraSelector, new SwitchSupplier(0));
                    }
                }
                // The stored zoom and the applied zoom are both set to 1.0, so any later re-apply
                // of currentZoom stays unzoomed.
                hdPhotoFragment.currentZoom = 1.0f;
                hdPhotoFragment.applyZoom(1.0f);
                // A null settings object yields a null selector, which never equals
                // DEFAULT_BACK_CAMERA, so the overlay then gets scaleX -1.
                CameraSettings currentSettings = hdPhotoFragment.cameraSettings;
                // Mirror the filter overlay unless the selector matches CameraSelector.DEFAULT_BACK_CAMERA
                fragmentHdPhotoBinding.photoFilterView.setScaleX(!Intrinsics.areEqual(currentSettings != null ? currentSettings.getCameraSelector() : null, CameraSelector.DEFAULT_BACK_CAMERA) ? -1.0f : 1.0f);
                ViewUtils.animateSwitch(fragmentHdPhotoBinding.cameraPreviewView);
                if (this.hdrEnabled) {
                    ViewUtils.animateSwitch(fragmentHdPhotoBinding.photoFilterView);
                }
                return Unit.INSTANCE;
        }
    }
}
