/*
 * Handles taps on the photo camera's controls, one branch per action index: flash, timer,
 * touch-to-capture, grid, shutter sound, HDR and aspect ratio. Most branches change the fragment's
 * CameraSettings when present and then refresh the matching icon. Flash also pushes the new mode
 * to the CameraController, touch-to-capture posts a FocusEvent on the default EventBus, and HDR
 * writes a preference through the controller and swaps the toggle image itself. A null settings,
 * controller, context or binding makes the step that needs it do nothing instead of throwing.
 */
package app.camera.ui;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import app.camera.CameraController;
import events.FocusEvent;
import app.camera.types.FlashMode;
import app.util.PreferenceStore;
import controller.CameraSettings;

public final class HdPhotoClickListener implements View.OnClickListener {

    // Selects which toolbar button this listener serves
    public final int action;
    public final PhotoFragment fragment;

    public HdPhotoClickListener(PhotoFragment hdPhotoFragment, int action) {
        this.action = action;
        this.fragment = hdPhotoFragment;
    }

    @Override
    public final void onClick(View v) {
        // Actions 0 to 5 have their own branch; every other value cycles the aspect ratio.
        switch (this.action) {
            case 0:
                PhotoFragment hdPhotoFragment = this.fragment;
                CameraSettings cameraSettings = hdPhotoFragment.cameraSettings;
                // OFF is the fallback: with no CameraSettings the controller is still told to use
                // OFF instead of keeping its current mode.
                FlashMode flashMode = FlashMode.OFF;
                if (cameraSettings != null) {
                    flashMode = cameraSettings.nextFlashMode();
                }
                CameraController cameraController = hdPhotoFragment.cameraController;
                if (cameraController != null) {
                    // The controller gets exactly the value the settings returned, so both hold
                    // the same mode.
                    cameraController.setFlashMode(flashMode);
                }
                hdPhotoFragment.updateFlashIcon();
                return;
            case 1:
                PhotoFragment hdPhotoFragment2 = this.fragment;
                CameraSettings cameraSettings2 = hdPhotoFragment2.cameraSettings;
                if (cameraSettings2 != null) {
                    cameraSettings2.cycleTimer();
                }
                hdPhotoFragment2.updateTimerIcon();
                return;
            case 2:
                PhotoFragment hdPhotoFragment3 = this.fragment;
                CameraSettings cameraSettings3 = hdPhotoFragment3.cameraSettings;
                // A null settings object counts as off and takes the else branch, where the inner
                // null check then sets nothing.
                if (cameraSettings3 != null && cameraSettings3.isTouchToCapture()) {
                    CameraSettings cameraSettings4 = hdPhotoFragment3.cameraSettings;
                    if (cameraSettings4 != null) {
                        cameraSettings4.setTouchToCapture(false);
                    }
                } else {
                    CameraSettings cameraSettings5 = hdPhotoFragment3.cameraSettings;
                    if (cameraSettings5 != null) {
                        cameraSettings5.setTouchToCapture(true);
                    }
                }
                // Posted on every tap, even when no setting changed, so FocusEvent subscribers
                // hear of each toggle attempt.
                EventBus.getDefault().post(new FocusEvent());
                hdPhotoFragment3.updateTouchIcon();
                return;
            case 3:
                PhotoFragment hdPhotoFragment4 = this.fragment;
                CameraSettings cameraSettings6 = hdPhotoFragment4.cameraSettings;
                if (cameraSettings6 != null) {
                    cameraSettings6.cycleGrid();
                }
                hdPhotoFragment4.updateGridIcon();
                return;
            case 4:
                PhotoFragment hdPhotoFragment5 = this.fragment;
                CameraSettings cameraSettings7 = hdPhotoFragment5.cameraSettings;
                // Same toggle rule as touch-to-capture: only a sound that is currently on is
                // switched off, anything else is switched on.
                if (cameraSettings7 != null && cameraSettings7.isShutterSoundEnabled()) {
                    CameraSettings cameraSettings8 = hdPhotoFragment5.cameraSettings;
                    if (cameraSettings8 != null) {
                        cameraSettings8.setShutterSoundEnabled(false);
                    }
                } else {
                    CameraSettings cameraSettings9 = hdPhotoFragment5.cameraSettings;
                    if (cameraSettings9 != null) {
                        cameraSettings9.setShutterSoundEnabled(true);
                    }
                }
                hdPhotoFragment5.updateSoundIcon();
                return;
            case 5:
                PhotoFragment hdPhotoFragment6 = this.fragment;
                CameraController cameraController2 = hdPhotoFragment6.cameraController;
                // HDR state is read from the controller, not from CameraSettings; a null
                // controller counts as off and routes to the enable branch.
                if (cameraController2 != null && cameraController2.isHdrEnabled()) {
                    CameraController cameraController3 = hdPhotoFragment6.cameraController;
                    if (cameraController3 != null) {
                        // The preference is written only when the controller has a host Context,
                        // because the key string is resolved from that context's resources.
                        Context context = cameraController3.hostActivity;
                        if (context != null) {
                            PreferenceStore prefs = cameraController3.settings;
                            String string = context.getString(R.string.camera_HDR_preference);
                            prefs.putBoolean(string, false);
                        }
                    }
                    // The image update depends only on the binding and its view, not on whether
                    // the preference was written above.
                    FragmentHdPhotoBinding fragmentHdPhotoBinding3 = hdPhotoFragment6.binding;
                    if (fragmentHdPhotoBinding3 != null) {
                        ImageView imgHDRToggle = fragmentHdPhotoBinding3.imgHDRToggle;
                        if (imgHDRToggle != null) {
                            imgHDRToggle.setImageResource(R.drawable.ic_camera_hdr_off);
                        }
                    }
                } else {
                    CameraController cameraController4 = hdPhotoFragment6.cameraController;
                    if (cameraController4 != null) {
                        Context context2 = cameraController4.hostActivity;
                        if (context2 != null) {
                            PreferenceStore prefs2 = cameraController4.settings;
                            String string2 = context2.getString(R.string.camera_HDR_preference);
                            prefs2.putBoolean(string2, true);
                        }
                    }
                    FragmentHdPhotoBinding fragmentHdPhotoBinding4 = hdPhotoFragment6.binding;
                    if (fragmentHdPhotoBinding4 != null) {
                        ImageView imgHDRToggle2 = fragmentHdPhotoBinding4.imgHDRToggle;
                        if (imgHDRToggle2 != null) {
                            imgHDRToggle2.setImageResource(R.drawable.ic_camera_hdr_on);
                        }
                    }
                }
                // HDR has no separate icon-refresh method; the image set in the branch above is
                // its only visual update.
                return;
            default:
                PhotoFragment hdPhotoFragment7 = this.fragment;
                CameraSettings cameraSettings10 = hdPhotoFragment7.cameraSettings;
                if (cameraSettings10 != null) {
                    // With no settings the ratio stays as it was, yet the layout update and
                    // preview animation still run.
                    cameraSettings10.cycleAspectRatio();
                }
                hdPhotoFragment7.updateCameraLayoutRatio();
                // The camera is bound again, so the capture takes the ratio's size.
                hdPhotoFragment7.animatePreviewScale();
                return;
        }
    }
}
