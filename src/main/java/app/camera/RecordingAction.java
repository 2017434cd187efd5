/*
 * Deferred action on a CameraController2, with its work chosen by mode. Mode 0 starts recording to
 * a timestamped mp4 file when the owner has a context, CameraSettings.canRecord allows it and no
 * recording handle is held. It then stores the handle in owner.cameraProvider and registers mode 1
 * with the host as the stop action. Mode 1, and any other value, calls closeCamera and reports a
 * stopping status through onStatus.
 */
package app.camera;

import android.content.pm.PackageManager;
import android.media.MediaActionSound;

import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import controller.CameraSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class RecordingAction implements Function0 {
    public final int mode;
    public final CameraController2 owner;
    /**
     * Status callback that mode 0 hands to the VideoEventListener and mode 1 invokes directly with
     * the stopping string.
     */
    public final Function1 onStatus;

    public RecordingAction(CameraController2 owner, Function1 onStatus, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.onStatus = onStatus;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CameraSettings host = owner.host;
                FragmentActivity frag = owner.context;
                // A non-null cameraProvider means a recording is already running, since it holds
                // the handle that start returns, so a second start is refused.
                if (frag != null && CameraSettings.canRecord(frag) && owner.cameraProvider == null) {
                    VideoCapture videoCapture = owner.videoCapture;
                    if (videoCapture != null) {
                        if (host.isShutterSoundEnabled()) {
                            MediaActionSound sound = owner.shutterSound;
                            if (sound != null) {
                                // Code 2 is MediaActionSound.START_VIDEO_RECORDING.
                                sound.play(2);
                            }
                        }

                        File outputDirectory = CameraController2.getOutputDirectory();
                        // The recording is written into a temp subdirectory of the output
                        // directory, which is created on demand.
                        File tempDirectory = new File(outputDirectory, "temp");
                        if (!tempDirectory.exists()) {
                            tempDirectory.mkdirs();
                        }

                        // Each name takes its own currentTimeMillis call, so the temp and final
                        // timestamps can differ by a few milliseconds.
                        File tempFile = new File(tempDirectory, "HD_CAMERA_TEMP_SLOW_MOTION_" + System.currentTimeMillis() + ".mp4");
                        File outputFile = new File(CameraController2.getOutputDirectory(), "HD_CAMERA_SLOW_MOTION_" + System.currentTimeMillis() + ".mp4");
                        FileOutputOptions.Builder source = new FileOutputOptions.Builder(tempFile);
                        // Caps the recorded file at 500 MB
                        source.setFileSizeLimit(500 * 1024 * 1024L);
                        FileOutputOptions output = source.build();

                        FragmentActivity fragment = owner.context;
                        if (fragment != null) {
                            // The cast assumes VideoCapture was built around a Recorder; any other
                            // output type throws here.
                            Recorder provider = (Recorder) videoCapture.getOutput();
                            PendingRecording recorder = new PendingRecording(fragment, provider, output);
                            // Audio is enabled only when RECORD_AUDIO is granted, and recording
                            // starts either way.
                            if (ContextCompat.checkSelfPermission(fragment, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                                recorder.withAudioEnabled();
                            }

                            // Recording events go to a VideoEventListener on the owner's executor,
                            // which gets the status callback, both files and the fragment.
                            owner.cameraProvider = recorder.start(owner.executor, new VideoEventListener(onStatus, owner, tempFile, outputFile, fragment, 0));
                            // Mode 1 is registered as the stop action right after the start. It runs
                            // closeCamera and reports HD_CAMERA_VIDEO_STOPPING.
                            host.setStopRecordingAction(new RecordingAction(owner, onStatus, 1));
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            case 1:
            default: {
                owner.closeCamera();
                onStatus.invoke("HD_CAMERA_VIDEO_STOPPING");
                return Unit.INSTANCE;
            }
        }
    }
}
