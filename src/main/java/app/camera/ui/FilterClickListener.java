/*
 * Handles taps on the time-lapse controls of a TimeLapseFragment, picking the branch by the action
 * code given at construction, with default toggling shutter sound for any code outside 0 to 7.
 * Most branches change a cameraSettings value, skipped when settings are null, and then refresh
 * the matching icon. Label branches set the fragment's currentLabel before calling the fragment
 * method that rearranges tabs or panels. The quality and camera-switch branches also rebind the
 * camera: directly through bindCameraPreview, or by queuing a rebind on the session's zoomState
 * future.
 */
package app.camera.ui;

import timelapse.TimeLapseFragment;

import android.content.Context;
import android.view.View;

import app.camera.CameraBindRunnable;
import app.camera.CameraVideoController;
import com.google.common.util.concurrent.ListenableFuture;

import app.anim.AnimatorFactory;

import controller.CameraSettings;

public final class FilterClickListener implements View.OnClickListener
{
    public final TimeLapseFragment owner;
    public final int action;

    public FilterClickListener(TimeLapseFragment owner, int action)
    {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
       switch (this.action)
       {
        // Written first, but a Java switch matches by value, so this still runs only when no case
        // from 0 to 7 matches.
        default:
        {
            TimeLapseFragment self = this.owner;
            CameraSettings cameraSettings = self.cameraSettings;
            if (cameraSettings != null && cameraSettings.isShutterSoundEnabled())
            {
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
            self.updateCameraSoundIcon();
            break;
        }
        case 0:
        {
            TimeLapseFragment self = this.owner;
            CameraSettings cameraSettings = self.cameraSettings;
            if (cameraSettings != null)
            {
                cameraSettings.cycleTimer();
            }
            self.updateTimerIcon();
        }
        // This break sits outside the case block yet still ends case 0; without it case 0 would
        // fall into case 1 and cycle the grid as well.
        break;
        case 1:
        {
            TimeLapseFragment self = this.owner;
            CameraSettings cameraSettings = self.cameraSettings;
            if (cameraSettings != null)
            {
                cameraSettings.cycleGrid();
            }
            self.updateGridType();
            break;
        }
        case 2:
        {
            TimeLapseFragment self = this.owner;
            CameraSettings cameraSettings = self.cameraSettings;
            if (cameraSettings != null)
            {
                cameraSettings.cycleVideoQuality();
            }
            // Rebinding follows cycleVideoQuality, so anything read during binding already sees
            // the new quality.
            self.bindCameraPreview(new AnimatorFactory(14));
            self.updateQualityIcon();
            break;
        }
        case 3:
        {
            TimeLapseFragment self = this.owner;
            // currentLabel is assigned before resetControlPanels, so that method sees the auto
            // label; cases 5 and 6 keep the same order.
            self.currentLabel = self.autoLabel;
            self.resetControlPanels();
            break;
        }
        case 4:
        {
            TimeLapseFragment self = this.owner;
            CameraSettings cameraSettings = self.cameraSettings;
            if (cameraSettings != null && cameraSettings.isTouchToCapture())
            {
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
            self.updateTouchToCaptureIcon();
            break;
        }
        case 5:
        {
            TimeLapseFragment self = this.owner;
            self.currentLabel = self.speedLabel;
            self.selectDurationTab();
            break;
        }
        case 6:
        {
            TimeLapseFragment self = this.owner;
            self.currentLabel = self.durationLabel;
            self.selectSpeedTab();
            break;
        }
        case 7:
        {
            TimeLapseFragment self = this.owner;
            CameraSettings cameraSettings = self.cameraSettings;
            if (cameraSettings != null)
            {
                cameraSettings.switchCamera();
            }
            CameraVideoController cameraVideoController = self.cameraSession;
            if (cameraVideoController != null)
            {
                // Any exception while queuing is printed and swallowed, so updateFlashIcon still
                // runs after the switch.
                try {
                    ListenableFuture listenableFuture = cameraVideoController.zoomState;
                    if (listenableFuture != null) {
                        // The rebind runnable, code 1, runs on the main executor of the session's
                        // context once zoomState completes, or right away if it already has; a
                        // null future or context queues nothing.
                        Runnable runnable = new CameraBindRunnable(cameraVideoController,1);
                        Context context = cameraVideoController.fragment;
                        if (context != null) {
                            listenableFuture.addListener(runnable, context.getMainExecutor());
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            self.updateFlashIcon();
            break;
        }
      }
   }
}
