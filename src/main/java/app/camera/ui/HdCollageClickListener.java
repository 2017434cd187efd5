/*
 * Handles taps on the video camera controls, picking one of six branches by the action index fixed
 * at construction. Each branch changes the fragment's CameraSettings when cameraController is
 * present, then calls one of the fragment's update methods, so the icon refresh runs even when
 * cameraController is null. The flash branch also hangs a follow-up task on the capture manager's
 * pending future, to run on the main thread once that future completes.
 */
package app.camera.ui;

import android.content.Context;
import android.view.View;

import app.anim.AnimatorFactory;
import app.runnable.ActivityRunnable;
import com.google.common.util.concurrent.ListenableFuture;
import app.camera.CameraCaptureManager;
import controller.CameraSettings;

public final class HdCollageClickListener implements View.OnClickListener {

    // Selects which toolbar button this listener serves
    public final int action;
    public final VideoCameraFragment fragment;

    public HdCollageClickListener(VideoCameraFragment videoCameraFragment, int action) {
        this.action = action;
        this.fragment = videoCameraFragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 4 each have their own branch; any other value, negatives included, falls to
        // default and cycles video quality.
        switch (this.action) {
            case 0:
                VideoCameraFragment videoCameraFragment = this.fragment;
                CameraSettings cameraSettings = videoCameraFragment.cameraController;
                if (cameraSettings != null) {
                    cameraSettings.toggleVideoFlash();
                }
                CameraCaptureManager cameraCaptureManager = videoCameraFragment.cameraSession;
                if (cameraCaptureManager != null) {
                    ListenableFuture future = cameraCaptureManager.pendingFuture;
                    if (future != null) {
                        Context context = cameraCaptureManager.fragment;
                        if (context != null) {
                            // Guava's addListener runs the ActivityRunnable when pendingFuture
                            // completes, or straight away if it already has, on the main executor
                            // of the Context held in the manager's fragment field; with no future
                            // or no context nothing is scheduled.
                            future.addListener(new ActivityRunnable(cameraCaptureManager, 7), context.getMainExecutor());
                        }
                    }
                }
                // Runs whether or not the flash was toggled, so the icon shows whatever state the
                // settings now hold.
                videoCameraFragment.updateFlashIcon();
                return;
            case 1:
                VideoCameraFragment videoCameraFragment2 = this.fragment;
                CameraSettings cameraSettings2 = videoCameraFragment2.cameraController;
                // A null controller counts as off and lands in this branch, but the inner null
                // check then leaves nothing to set; only the icon refresh has an effect.
                if (cameraSettings2 == null || !cameraSettings2.isTouchToCapture()) {
                    CameraSettings cameraSettings3 = videoCameraFragment2.cameraController;
                    if (cameraSettings3 != null) {
                        cameraSettings3.setTouchToCapture(true);
                    }
                } else {
                    CameraSettings cameraSettings4 = videoCameraFragment2.cameraController;
                    if (cameraSettings4 != null) {
                        cameraSettings4.setTouchToCapture(false);
                    }
                }
                videoCameraFragment2.updateTouchToCaptureIcon();
                return;
            case 2:
                VideoCameraFragment videoCameraFragment3 = this.fragment;
                CameraSettings cameraSettings5 = videoCameraFragment3.cameraController;
                if (cameraSettings5 != null) {
                    cameraSettings5.cycleTimer();
                }
                videoCameraFragment3.updateTimerIcon();
                return;
            case 3:
                VideoCameraFragment videoCameraFragment4 = this.fragment;
                CameraSettings cameraSettings6 = videoCameraFragment4.cameraController;
                if (cameraSettings6 != null) {
                    cameraSettings6.cycleGrid();
                }
                videoCameraFragment4.updateGridView();
                return;
            case 4:
                VideoCameraFragment videoCameraFragment5 = this.fragment;
                CameraSettings cameraSettings7 = videoCameraFragment5.cameraController;
                // Same toggle shape as touch-to-capture: only a sound that is currently on is
                // switched off, anything else is switched on.
                if (cameraSettings7 == null || !cameraSettings7.isShutterSoundEnabled()) {
                    CameraSettings cameraSettings8 = videoCameraFragment5.cameraController;
                    if (cameraSettings8 != null) {
                        cameraSettings8.setShutterSoundEnabled(true);
                    }
                } else {
                    CameraSettings cameraSettings9 = videoCameraFragment5.cameraController;
                    if (cameraSettings9 != null) {
                        cameraSettings9.setShutterSoundEnabled(false);
                    }
                }
                videoCameraFragment5.updateSoundIcon();
                return;
            default:
                VideoCameraFragment videoCameraFragment6 = this.fragment;
                CameraSettings cameraSettings10 = videoCameraFragment6.cameraController;
                if (cameraSettings10 != null) {
                    cameraSettings10.cycleVideoQuality();
                }
                // Queued after the quality has already been cycled and before the quality icon is
                // refreshed.
                videoCameraFragment6.runDelayed(new AnimatorFactory(14));
                videoCameraFragment6.updateQualityIcon();
                return;
        }
    }
}
