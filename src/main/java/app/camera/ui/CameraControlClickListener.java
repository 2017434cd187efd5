/*
 * Handles taps on the camera controls of an HdCollageFragment, with one listener class serving
 * many buttons: the action code fixed at construction picks a branch of onClick. Setting branches
 * change the owner's cameraSettings, which may be null, and then always call the owner's matching
 * icon or layout refresh, so the UI is refreshed even when no setting changed. Other branches open
 * or close the more-options and filter panels by flipping view visibility and icon tints, or
 * launch the settings screen.
 */
package app.camera.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;

import controller.CameraSettings;

import app.camera.types.FlashMode;

import app.camera.CameraController;

import compat.CoreUtils;

import app.view.ViewUtils;

import app.window.WindowUtils;

/**
 * Each instance is bound to one fragment and one action code, and both are final, so a control
 * that needs another behaviour needs another instance.
 */
public final class CameraControlClickListener implements View.OnClickListener {
    public final HdCollageFragment owner;
    /**
     * Codes 0 to 7 each have their own branch; any other value, for example 8 or -1, falls to the
     * shutter-sound toggle in default.
     */
    public final int action;

    public CameraControlClickListener(HdCollageFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Cycling before updatePreviewLayout means any ratio the layout reads is already the
            // new one; the layout update runs even when settings are null.
            case 0: {
                HdCollageFragment self = owner;
                CameraSettings cameraSettings = self.cameraSettings;
                if (cameraSettings != null) {
                    cameraSettings.cycleAspectRatio();
                }
                self.updatePreviewLayout();
                break;
            }
            case 1: {
                HdCollageFragment self = owner;
                CameraSettings cameraSettings = self.cameraSettings;
                // Flash falls back to OFF when settings are missing. The controller gets the next
                // mode, as on the photo tab.
                FlashMode flashMode = cameraSettings != null ? cameraSettings.nextFlashMode() : FlashMode.OFF;
                CameraController cameraController = self.cameraController;
                // With no controller the camera is not told the mode, yet updateFlashIcon still
                // runs.
                if (cameraController != null) {
                    cameraController.setFlashMode(flashMode);
                }
                self.updateFlashIcon();
                break;
            }
            case 2: {
                HdCollageFragment self = owner;
                CameraSettings cameraSettings = self.cameraSettings;
                if (cameraSettings != null) {
                    cameraSettings.cycleTimer();
                }
                self.updateTimerIcon();
                break;
            }
            case 3: {
                HdCollageFragment self = owner;
                // The panel's own visibility is the open state: VISIBLE means open, so a tap hides
                // it and tints the more icon textUnSelect, otherwise it shows it and tints
                // textSelect.
                if (self.binding.layMoreOption.getVisibility() == View.VISIBLE) {
                    ViewUtils.animateHide(self.binding.layMoreOption, null, 3);
                    WindowUtils.setImageTint(self.requireContext(), R.color.textUnSelect, self.binding.imgPhotoMore);
                } else {
                    ViewUtils.animateShow(self.binding.layMoreOption);
                    WindowUtils.setImageTint(self.requireContext(), R.color.textSelect, self.binding.imgPhotoMore);
                }
                break;
            }
            case 4: {
                HdCollageFragment self = owner;
                if (self.binding.cameraFilterLayout.getVisibility() == View.VISIBLE) {
                    // Closing the filter panel brings the collage layout back only while
                    // getCurrentPhotoIndex() is 0 or below; at index 1 or more the collage layout
                    // is left as it is.
                    if (self.getCameraViewModel().getCurrentPhotoIndex() <= 0) {
                        self.binding.cameraCollageLayout.setVisibility(View.VISIBLE);
                    }
                    WindowUtils.setImageTint(self.requireContext(), R.color.textUnSelect, self.binding.imgPhotoFilter);
                    // INVISIBLE rather than GONE keeps the filter panel and name text taking their
                    // layout space while hidden.
                    self.binding.cameraFilterLayout.setVisibility(View.INVISIBLE);
                    self.binding.txtFilterName.setVisibility(View.INVISIBLE);
                } else {
                    // getDimension gives the _160dp resource in pixels as a float, which
                    // CoreUtils.roundFloatToInt turns into an int height, applied before the panel
                    // becomes visible.
                    int height = CoreUtils.roundFloatToInt(self.requireContext().getResources().getDimension(R.dimen._160dp));
                    ViewUtils.setHeight(height, self.binding.cameraFilterLayout);
                    self.binding.cameraCollageLayout.setVisibility(View.GONE);
                    self.binding.cameraFilterLayout.setVisibility(View.VISIBLE);
                    self.binding.txtFilterName.setVisibility(View.VISIBLE);
                    // Opening filters also hides the more-options panel and greys its icon, so a
                    // more-options panel that was open gets closed here.
                    ViewUtils.animateHide(self.binding.layMoreOption, null, 3);
                    WindowUtils.setImageTint(self.requireContext(), R.color.textUnSelect, self.binding.imgPhotoMore);
                    WindowUtils.setImageTint(self.requireContext(), R.color.textSelect, self.binding.imgPhotoFilter);
                }
                break;
            }
            case 5: {
                HdCollageFragment self = owner;
                CameraSettings cameraSettings = self.cameraSettings;
                // Toggle: when settings are null the check fails, the else branch re-reads the
                // field, finds null and does nothing, so only updateTouchCaptureIcon has an
                // effect.
                if (cameraSettings != null && cameraSettings.isTouchToCapture()) {
                    cameraSettings = self.cameraSettings;
                    if (cameraSettings != null) {
                        cameraSettings.setTouchToCapture(false);
                    }
                } else {
                    cameraSettings = self.cameraSettings;
                    if (cameraSettings != null) {
                        cameraSettings.setTouchToCapture(true);
                    }
                }
                self.updateTouchCaptureIcon();
                break;
            }
            case 6: {
                HdCollageFragment self = owner;
                CameraSettings cameraSettings = self.cameraSettings;
                if (cameraSettings != null) {
                    cameraSettings.cycleGrid();
                }
                self.updateGridIcon();
                break;
            }
            case 7: {
                HdCollageFragment self = owner;
                // The more-options panel is hidden and its icon greyed before
                // CameraSettingActivity starts, so it is not left open behind the settings screen.
                ViewUtils.animateHide(self.binding.layMoreOption, null, 3);
                self.binding.imgPhotoMore.setImageTintList(ColorStateList.valueOf(self.requireContext().getColor(R.color.textUnSelect)));
                self.startActivity(new Intent(self.requireActivity(), CameraSettingActivity.class));
                break;
            }
            // Reached for any action code outside 0 to 7; it flips shutter sound the same way case
            // 5 flips touch-to-capture, including the null-settings path.
            default: {
                HdCollageFragment self = owner;
                CameraSettings cameraSettings = self.cameraSettings;
                if (cameraSettings != null && cameraSettings.isShutterSoundEnabled()) {
                    cameraSettings = self.cameraSettings;
                    if (cameraSettings != null) {
                        cameraSettings.setShutterSoundEnabled(false);
                    }
                } else {
                    cameraSettings = self.cameraSettings;
                    if (cameraSettings != null) {
                        cameraSettings.setShutterSoundEnabled(true);
                    }
                }
                self.updateSoundIcon();
            }
        }
    }
}
