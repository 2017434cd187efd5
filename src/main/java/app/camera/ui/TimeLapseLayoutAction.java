/*
 * Runs one of three time-lapse screen actions, chosen by id, against a TimeLapseFragment. Ids 0
 * and 1 show the speed or duration panel together with the zoom row. They check the binding and
 * each view for null, so they do nothing once the binding is gone. Any other id toggles recording
 * when touch-to-capture is on. The static PresetLists.flagOne holds the recording state and is
 * shared with any other code that reads it.
 */
package app.camera.ui;

import timelapse.TimeLapseFragment;

import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;

import kotlin.jvm.functions.Function0;
import app.camera.CameraVideoController;
import kotlin.Unit;
import controller.CameraSettings;
import app.util.PresetLists;

public final class TimeLapseLayoutAction implements Function0 {
    public final int id;
    public final TimeLapseFragment fragment;

    public TimeLapseLayoutAction(TimeLapseFragment timeLapseFragment, int id) {
        this.id = id;
        this.fragment = timeLapseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                TimeLapseFragment timeLapseFragment = this.fragment;
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding = timeLapseFragment.binding;
                // Each view is looked up again through a null-checked binding. A null binding
                // skips that view without throwing.
                if (fragmentHdTimeLapseBinding != null) {
                    View cameraLaySpeeds = fragmentHdTimeLapseBinding.cameraLaySpeeds;
                    if (cameraLaySpeeds != null) {
                        // 0 is View.VISIBLE. The speed panel and the zoom row are shown together,
                        // and nothing here hides the duration panel.
                        cameraLaySpeeds.setVisibility(0);
                    }
                }
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding2 = timeLapseFragment.binding;
                if (fragmentHdTimeLapseBinding2 != null) {
                    View lnrTimeLapseVideoZoom = fragmentHdTimeLapseBinding2.lnrTimeLapseVideoZoom;
                    if (lnrTimeLapseVideoZoom != null) {
                        lnrTimeLapseVideoZoom.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TimeLapseFragment timeLapseFragment2 = this.fragment;
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding3 = timeLapseFragment2.binding;
                if (fragmentHdTimeLapseBinding3 != null) {
                    View cameraLayDurations = fragmentHdTimeLapseBinding3.cameraLayDurations;
                    if (cameraLayDurations != null) {
                        // This is the same as id 0, but with the duration panel shown instead of
                        // the speed panel.
                        cameraLayDurations.setVisibility(0);
                    }
                }
                FragmentHdTimeLapseBinding fragmentHdTimeLapseBinding4 = timeLapseFragment2.binding;
                if (fragmentHdTimeLapseBinding4 != null) {
                    View lnrTimeLapseVideoZoom = fragmentHdTimeLapseBinding4.lnrTimeLapseVideoZoom;
                    if (lnrTimeLapseVideoZoom != null) {
                        lnrTimeLapseVideoZoom.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TimeLapseFragment timeLapseFragment3 = this.fragment;
                CameraSettings cameraSettings = timeLapseFragment3.cameraSettings;
                // With touch-to-capture off, or with no settings, a tap changes neither the
                // recording nor the flag.
                if (cameraSettings != null && cameraSettings.isTouchToCapture()) {
                    if (!PresetLists.flagOne) {
                        // The flag is set before recording starts, so the next tap takes the stop
                        // branch even if startVideoRecording fails.
                        PresetLists.flagOne = true;
                        timeLapseFragment3.startVideoRecording();
                    } else {
                        // The flag is cleared even when there is no cameraSession to stop, so the
                        // next tap tries to start recording again.
                        PresetLists.flagOne = false;
                        CameraVideoController cameraVideoController = timeLapseFragment3.cameraSession;
                        if (cameraVideoController != null) {
                            cameraVideoController.stopRecording();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
