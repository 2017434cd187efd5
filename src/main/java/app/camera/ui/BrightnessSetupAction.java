/*
 * Builds and runs one of four UI actions on the collage camera screen, chosen by the id given at
 * construction and run through invoke(). Id 0 swaps the filter view for the live camera preview.
 * Id 1 hides the brightness panel. Id 2 prepares the brightness seekbar and exposure compensation,
 * then always calls the fragment's setupCameraControls(). Any other id moves the capture layout
 * when touch-to-capture is on. Each branch reads and changes only the shared fragment and its
 * binding, and every branch returns Unit.INSTANCE.
 */
package app.camera.ui;

import android.graphics.drawable.Drawable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;

import kotlin.jvm.functions.Function0;
import app.camera.CameraController;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ExposureState;
import kotlin.Unit;
import controller.CameraSettings;
import app.view.ViewUtils;

public final class BrightnessSetupAction implements Function0 {
    /**
     * Picks the branch in invoke(): 0, 1 or 2 pick their own case, and any other value falls
     * through to the touch-to-capture default.
     */
    public final int id;
    public final HdCollageFragment fragment;

    public BrightnessSetupAction(HdCollageFragment hdCollageFragment, int id) {
        this.id = id;
        this.fragment = hdCollageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                HdCollageFragment hdCollageFragment = this.fragment;
                FragmentHdCollageBinding fragmentHdCollageBinding = hdCollageFragment.binding;
                ViewUtils.hide(fragmentHdCollageBinding.photoFilterView, null, 3);
                FragmentHdCollageBinding fragmentHdCollageBinding2 = hdCollageFragment.binding;
                // Visibility 0 is View.VISIBLE, so the live preview is shown once the filter view
                // has been hidden.
                fragmentHdCollageBinding2.cameraPreviewView.setVisibility(0);
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentHdCollageBinding fragmentHdCollageBinding3 = this.fragment.binding;
                // Visibility 4 is View.INVISIBLE, so the brightness panel keeps its space in the
                // layout while hidden.
                fragmentHdCollageBinding3.cameraLayBrightnesses.setVisibility(4);
                return Unit.INSTANCE;
            }
            case 2: {
                HdCollageFragment hdCollageFragment2 = this.fragment;
                // The try covers the whole seekbar and exposure setup. If it throws, the stack
                // trace is printed and setupCameraControls() still runs below.
                try {
                    CameraController cameraController = hdCollageFragment2.cameraController;
                    if (cameraController != null) {
                        ExposureState exposureInfo = cameraController.getCameraState();
                        if (exposureInfo != null) {
                            // These are the lowest and highest exposure compensation indexes the
                            // camera reports. Both bounds are also passed to the seekbar listener.
                            Integer num = (Integer) exposureInfo.getExposureCompensationRange().getLower();
                            Integer num2 = (Integer) exposureInfo.getExposureCompensationRange().getUpper();
                            FragmentHdCollageBinding fragmentHdCollageBinding4 = hdCollageFragment2.binding;
                            // The seekbar is always scaled 0..100 with its thumb at 50, whatever
                            // the device range is. Mapping between progress and index is left to
                            // the listener.
                            fragmentHdCollageBinding4.layoutBrightnessLevel.cameraBrightnessSeekbar.setMax(100);
                            // The midpoint uses integer division, which truncates toward zero. For
                            // a range of -4..4 it gives (−4+4)/2 = 0. For -3..2 it gives −1/2 = 0,
                            // and for -6..2 it gives -2.
                            int intValue = num.intValue();
                            // start in the middle of the supported exposure range
                            int intValue2 = (intValue + num2.intValue()) / 2;
                            FragmentHdCollageBinding fragmentHdCollageBinding5 = hdCollageFragment2.binding;
                            fragmentHdCollageBinding5.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(50);
                            FragmentHdCollageBinding fragmentHdCollageBinding6 = hdCollageFragment2.binding;
                            fragmentHdCollageBinding6.layoutBrightnessLevel.cameraBrightnessSeekbar.invalidate();
                            FragmentHdCollageBinding fragmentHdCollageBinding7 = hdCollageFragment2.binding;
                            Drawable progressDrawable = fragmentHdCollageBinding7.layoutBrightnessLevel.cameraBrightnessSeekbar.getProgressDrawable();
                            if (progressDrawable != null) {
                                progressDrawable.setTint(hdCollageFragment2.requireContext().getColor(R.color.textSelect));
                            }
                            // The midpoint is both stored in the controller's retryCount field and
                            // applied to the camera right away. The camera only gets it when
                            // cameraControl is non-null.
                            cameraController.retryCount = intValue2;
                            CameraControl deviceControl = cameraController.cameraControl;
                            if (deviceControl != null) {
                                deviceControl.setExposureCompensationIndex(intValue2);
                            }
                            FragmentHdCollageBinding fragmentHdCollageBinding8 = hdCollageFragment2.binding;
                            // The listener gets the upper bound before the lower one, followed by
                            // the controller and 0.
                            fragmentHdCollageBinding8.layoutBrightnessLevel.cameraBrightnessSeekbar.setOnSeekBarChangeListener(new ValueSeekBarListener(hdCollageFragment2, num2, num, cameraController, 0));
                        } else {
                            // With no exposure state, or with no controller in the branch further
                            // down, the seekbar is still reset to 50 of 100. No exposure index is
                            // set and no listener is attached.
                            FragmentHdCollageBinding fragmentHdCollageBinding9 = hdCollageFragment2.binding;
                            fragmentHdCollageBinding9.layoutBrightnessLevel.cameraBrightnessSeekbar.setMax(100);
                            FragmentHdCollageBinding fragmentHdCollageBinding10 = hdCollageFragment2.binding;
                            fragmentHdCollageBinding10.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(50);
                            FragmentHdCollageBinding fragmentHdCollageBinding11 = hdCollageFragment2.binding;
                            fragmentHdCollageBinding11.layoutBrightnessLevel.cameraBrightnessSeekbar.invalidate();
                        }
                    } else {
                        FragmentHdCollageBinding fragmentHdCollageBinding12 = hdCollageFragment2.binding;
                        fragmentHdCollageBinding12.layoutBrightnessLevel.cameraBrightnessSeekbar.setMax(100);
                        FragmentHdCollageBinding fragmentHdCollageBinding13 = hdCollageFragment2.binding;
                        fragmentHdCollageBinding13.layoutBrightnessLevel.cameraBrightnessSeekbar.setProgress(50);
                        FragmentHdCollageBinding fragmentHdCollageBinding14 = hdCollageFragment2.binding;
                        fragmentHdCollageBinding14.layoutBrightnessLevel.cameraBrightnessSeekbar.invalidate();
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                hdCollageFragment2.setupCameraControls();
                return Unit.INSTANCE;
            }
            default: {
                HdCollageFragment hdCollageFragment3 = this.fragment;
                CameraSettings cameraSettings = hdCollageFragment3.cameraSettings;
                // Touch-to-capture only counts when settings exist, so a null cameraSettings
                // leaves the capture layout where it is.
                if (cameraSettings != null && cameraSettings.isTouchToCapture()) {
                    hdCollageFragment3.moveCaptureLayout();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
