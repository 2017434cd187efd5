/*
 * Starts or stops a CameraX video recording for a CameraVideoController and reports progress to a
 * FragmentSessionAction. Kind 0 checks the guards, plays the start sound and records into a
 * timestamped temp MP4. It attaches a VideoEventListener that later produces the time-lapse file,
 * arms an optional auto-stop timer and registers a kind-1 instance as the settings' stop action.
 * Any other kind stops the recording and reports "HD_CAMERA_VIDEO_STOPPING".
 */
package app.camera;

import android.media.MediaActionSound;

import androidx.fragment.app.FragmentActivity;

import app.camera.ui.FragmentSessionAction;
import controller.CameraSettings;

import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;

import app.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class RecordStartAction implements Function0 {
    public final int kind;
    public final CameraVideoController recorder;
    public final FragmentSessionAction callback;

    public RecordStartAction(CameraVideoController cameraVideoController, FragmentSessionAction sessionAction, int i) {
        this.kind = i;
        this.recorder = cameraVideoController;
        this.callback = sessionAction;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CameraVideoController cameraVideoController = this.recorder;
        FragmentSessionAction sessionAction = this.callback;
        switch (i) {
            case 0:
                CameraSettings cameraSettings = cameraVideoController.host;
                FragmentActivity fr = cameraVideoController.fragment;
                // Start is refused when there is no activity, CameraSettings.canRecord rejects it,
                // or a recording is already flagged or present, so repeated taps start at most one
                // recording.
                if (fr != null && CameraSettings.canRecord(fr) && !cameraVideoController.isRecording && cameraVideoController.activeRecording == null) {
                    // The flag is raised before any work and lowered again on each failure path
                    // below, so a failed start does not block the next attempt.
                    cameraVideoController.isRecording = true;
                    VideoCapture videoCapture = cameraVideoController.videoCapture;
                    if (videoCapture == null) {
                        cameraVideoController.isRecording = false;
                    } else {
                        if (cameraSettings.isShutterSoundEnabled()) {
                            MediaActionSound mediaActionSound = cameraVideoController.shutterSound;
                            if (mediaActionSound != null) {
                                mediaActionSound.play(2);
                            }
                        }
                        // Each name calls currentTimeMillis separately, so the two stamps can
                        // differ. Only the temp file receives CameraX output; the time-lapse file
                        // is handed to the listener as its target.
                        File file = new File(ViewUtils.getOutputDirectory(), "HD_CAMERA_TEMP_VIDEO_" + System.currentTimeMillis() + ".mp4");
                        File file2 = new File(ViewUtils.getOutputDirectory(), "HD_CAMERA_TIME_LAPSE_" + System.currentTimeMillis() + ".mp4");
                        FileOutputOptions outputOptions = new FileOutputOptions.Builder(file).build();
                        FragmentActivity activity = cameraVideoController.fragment;
                        if (activity == null) {
                            cameraVideoController.isRecording = false;
                        } else {
                            try {
                                Recorder videoRecorder = (Recorder) videoCapture.getOutput();
                                PendingRecording pendingRecording = new PendingRecording(activity, videoRecorder, outputOptions);
                                // Audio is enabled only when RECORD_AUDIO is granted.
                                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                                    pendingRecording.withAudioEnabled();
                                }
                                // Events go to a kind-1 VideoEventListener on the controller's
                                // executor. A throw while building or starting is caught below,
                                // and both the flag and activeRecording are reset.
                                cameraVideoController.activeRecording = pendingRecording.start(cameraVideoController.executor, new VideoEventListener(sessionAction, cameraVideoController, file, file2, activity, 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                                cameraVideoController.isRecording = false;
                                cameraVideoController.activeRecording = null;
                                return Unit.INSTANCE;
                            }
                            // Minutes to milliseconds: a setting of 5 gives 300000 ms. A setting
                            // of 0 skips the timer, so recording runs until it is stopped.
                            long limitMillis = cameraSettings.getStopRecordingAfter() * 60000L;
                            if (limitMillis != 0) {
                                RecordingTimer timer = new RecordingTimer(limitMillis, cameraVideoController);
                                timer.start();
                                cameraVideoController.countDownTimer = timer;
                            }
                            // Registered only after a successful start, so the stop action points
                            // at this same controller and callback.
                            cameraSettings.setStopRecordingAction(new RecordStartAction(cameraVideoController, sessionAction, 1));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // STOPPING is sent here right away, and the listener sends it again when CameraX
                // finalizes the file.
                cameraVideoController.stopRecording();
                sessionAction.invoke("HD_CAMERA_VIDEO_STOPPING");
                return Unit.INSTANCE;
        }
    }
}
