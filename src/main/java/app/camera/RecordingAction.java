package app.camera;

import android.content.pm.PackageManager;
import android.media.MediaActionSound;

import app.settings.CameraSettings;
import app.status.StatusCallback;

import i1.k0_2;
import i1.w0_2;

import java.io.File;

/**
 * Mode 0 starts a slow-motion recording. Mode 1, and any other mode, closes the camera and reports
 * stopping.
 */
public final class RecordingAction implements wi.a_2 {
    public final int mode;
    public final CameraController2 owner;
    public final StatusCallback onStatus;

    public RecordingAction(CameraController2 owner, StatusCallback onStatus, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.onStatus = onStatus;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CameraSettings host = owner.host;
                androidx.fragment.app.l frag = owner.context;
                // owner.cameraProvider receives the running recording below, so a non-null value
                // turns a second start into a no-op.
                if (frag != null && CameraSettings.hasStorageAccess(frag) && owner.cameraProvider == null) {
                    w0_2 videoCapture = owner.videoCapture;
                    if (videoCapture != null) {
                        if (host.isShutterSoundEnabled()) {
                            MediaActionSound sound = owner.shutterSound;
                            if (sound != null) {
                                sound.play(2);
                            }
                        }

                        File outputDirectory = CameraController2.getOutputDirectory();
                        File tempDirectory = new File(outputDirectory, "temp");
                        if (!tempDirectory.exists()) {
                            tempDirectory.mkdirs();
                        }

                        // Each file name reads the clock separately, so the two timestamps can
                        // differ.
                        File tempFile = new File(tempDirectory, "HD_CAMERA_TEMP_SLOW_MOTION_" + System.currentTimeMillis() + ".mp4");
                        File outputFile = new File(CameraController2.getOutputDirectory(), "HD_CAMERA_SLOW_MOTION_" + System.currentTimeMillis() + ".mp4");
                        i1.p_2 source = new i1.p_2(tempFile);
                        // Caps the recorded file at 500 MB
                        ((r9.c_2) source.Y).x(500 * 1024 * 1024L);
                        i1.q_2 output = source.t();

                        androidx.fragment.app.l fragment = owner.context;
                        if (fragment != null) {
                            k0_2 provider = (k0_2) videoCapture.K();
                            ek.l recorder = new ek.l(fragment, provider, output);
                            // ek.l.f is applied only when RECORD_AUDIO is granted, and recording
                            // starts either way.
                            if (n2.a_2.a(fragment, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                                ek.l.f(recorder);
                            }

                            owner.cameraProvider = recorder.d(owner.executor, new VideoEventListener(onStatus, owner, tempFile, outputFile, fragment, 0));
                            // Mode 1 is queued right after the start. It runs closeCamera and
                            // reports HD_CAMERA_VIDEO_STOPPING.
                            host.post(new RecordingAction(owner, onStatus, 1));
                        }
                    }
                }

                return ji.u_2.a;
            }

            case 1:
            default: {
                owner.closeCamera();
                onStatus.invoke("HD_CAMERA_VIDEO_STOPPING");
                return ji.u_2.a;
            }
        }
    }
}
