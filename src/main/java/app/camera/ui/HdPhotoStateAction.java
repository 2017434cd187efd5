package app.camera.ui;

import android.content.Context;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import app.camera.CameraController;
import events.CameraCollageEvent;
import app.util.SwitchSupplier;
import settings.CameraSettings;
import views.ViewUtils;

/**
 * Callback run by the photo fragment. Constructor argument order chooses the variant.
 */
public final class HdPhotoStateAction implements wi.a_2 {

    // 0 restores the top options after a capture, 1 rebinds the camera after a switch
    public final int variant;
    public final FragmentHdPhotoBinding binding;
    public final HdPhotoFragment presenter;
    public final boolean hdrEnabled;

    /**
     * Variant 1 is chosen by putting the fragment first.
     */
    public HdPhotoStateAction(HdPhotoFragment hdPhotoFragment, FragmentHdPhotoBinding fragmentHdPhotoBinding, boolean enabled) {
        this.variant = 1;
        this.presenter = hdPhotoFragment;
        this.binding = fragmentHdPhotoBinding;
        this.hdrEnabled = enabled;
    }

    /**
     * Variant 0 is chosen by putting the boolean first.
     */
    public HdPhotoStateAction(boolean enabled, FragmentHdPhotoBinding fragmentHdPhotoBinding, HdPhotoFragment hdPhotoFragment) {
        this.variant = 0;
        this.hdrEnabled = enabled;
        this.binding = fragmentHdPhotoBinding;
        this.presenter = hdPhotoFragment;
    }

    @Override
    public final Object invoke() {
        g0.v_2 cameraSelector;
        switch (this.variant) {
            case 0:
                // A CameraCollageEvent is posted in both branches with a different label. The top
                // options and layout ratio are restored only when the flag is set.
                if (this.hdrEnabled) {
                    this.binding.layPhotoTopOptions.setVisibility(0);
                    this.binding.cameraZoomLayout.setVisibility(0);
                    this.binding.layHDR.setVisibility(0);
                    this.presenter.updateCameraLayoutRatio();
                    ek.d_2.b().e(new CameraCollageEvent("Camera Photo"));
                } else {
                    ek.d_2.b().e(new CameraCollageEvent("Camera Photo capture done"));
                }
                return ji.u_2.a;
            default:
                HdPhotoFragment hdPhotoFragment = this.presenter;
                hdPhotoFragment.updateResolutionIcon();
                hdPhotoFragment.updateCameraLayoutRatio();
                CameraSettings cameraSettings = hdPhotoFragment.cameraSettings;
                FragmentHdPhotoBinding fragmentHdPhotoBinding = this.binding;
                if (cameraSettings != null) {
                    cameraSelector = cameraSettings.getCameraSelector();
                } else {
                    cameraSelector = null;
                }
                if (cameraSelector != null) {
                    // Without a context this returns early, which also skips the zoom reset,
                    // mirroring and animations below.
                    Context context = hdPhotoFragment.getSafeContext();
                    if (context == null) {
                        return ji.u_2.a;
                    }
                    CameraController cameraController = hdPhotoFragment.cameraController;
                    if (cameraController != null) {
                        cameraController.initCamera(context, fragmentHdPhotoBinding.cameraPreviewView, cameraSelector, new SwitchSupplier(0));
                    }
                }
                // The field and the camera are both reset to 1.0 so they agree after the rebind.
                // This happens even when there is no selector.
                hdPhotoFragment.currentZoom = 1.0f;
                hdPhotoFragment.applyZoom(1.0f);
                CameraSettings currentSettings = hdPhotoFragment.cameraSettings;
                // Mirror the filter overlay unless the selector matches g0.v_2.c
                fragmentHdPhotoBinding.photoFilterView.setScaleX(!xi.s_2.a(currentSettings != null ? currentSettings.getCameraSelector() : null, g0.v_2.c) ? -1.0f : 1.0f);
                ViewUtils.animateSwitch(fragmentHdPhotoBinding.cameraPreviewView);
                // The filter overlay animates only when the flag is set, while the preview always
                // animates.
                if (this.hdrEnabled) {
                    ViewUtils.animateSwitch(fragmentHdPhotoBinding.photoFilterView);
                }
                return ji.u_2.a;
        }
    }
}
