package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import i1.k0_2;
import i1.w0_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.camera.ui.FragmentSessionAction;
import app.settings.CameraSettings;

/**
 * Mode 0 starts a video. Any other mode stops it.
 */
public final class VideoStartAction implements wi.a_2 {
    public final CameraCaptureManager controller;
    public final FragmentSessionAction onError;
    public final int mode;

    public VideoStartAction(int mode, CameraCaptureManager controller, FragmentSessionAction onError) {
        this.mode = mode;
        this.controller = controller;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return startVideo(this.controller, this.onError);
            default:
                return stopVideo(this.controller, this.onError);
        }
    }

    /**
     * Does nothing unless there is an active context, no recording is running, and videoCapture is
     * set. The result is always ji.u_2.a.
     */
    private static final ji.u_2 startVideo(CameraCaptureManager manager, FragmentSessionAction onError) {
        CameraSettings controller = manager.host;
        FragmentActivity context = manager.fragment;

        if (context != null && CameraSettings.isActive(context) && manager.activeRecording == null) {
            w0_2 vc = manager.videoCapture;
            if (vc != null) {
                try {
                    if (controller.isShutterSoundEnabled()) {
                        MediaActionSound snd = manager.shutterSound;
                        if (snd != null) {
                            // 2 is MediaActionSound.START_VIDEO_RECORDING. It plays before the
                            // output is set up, so it sounds even if setup then throws.
                            snd.play(2);
                        }
                    }

                    // Millisecond precision keeps names unique across starts within the same
                    // second.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault());
                    String name = formatter.format(Long.valueOf(System.currentTimeMillis()));

                    ContentValues values = new ContentValues();
                    values.put("_display_name", name + ".mp4");
                    values.put("mime_type", "video/mp4");
                    // The file lands in the shared DCIM/Camera folder through MediaStore.
                    values.put("relative_path", Environment.DIRECTORY_DCIM + File.separator + "Camera/");

                    FragmentActivity recordingFragment = manager.fragment;

                    if (recordingFragment != null) {
                        if (controller.isLocationEnabled()) {
                            // On this path recording begins only when the location callback runs,
                            // so activeRecording stays null until then.
                            CameraSettings.requestLocation(new LocationRecordingCallback(recordingFragment, values, manager, vc, onError));
                        } else {
                            ContentResolver resolver = recordingFragment.getContentResolver();
                            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            i1.p_2 storeBuilder = new i1.p_2(resolver);
                            ((i1.g_2) storeBuilder.Z).q0 = values;
                            i1.r_2 output = storeBuilder.u();

                            k0_2 fragment = (k0_2) vc.K();
                            ek.l pendingRecord = new ek.l(recordingFragment, fragment, output);

                            int hasAudio = n2.a_2.a(recordingFragment, "android.permission.RECORD_AUDIO");
                            if (hasAudio == 0) {
                                ek.l.f(pendingRecord);
                            }

                            manager.activeRecording = pendingRecord.d(manager.executor, new RecordingEventListener(0, manager, onError));
                        }

                        // A stop action is registered on every start, including the location path
                        // before recording has actually begun.
                        controller.addStopListener(new VideoStartAction(1, manager, onError));
                    }
                } catch (IllegalStateException e) {
                    onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                    manager.activeRecording = null;
                } catch (Exception e) {
                    onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                    manager.activeRecording = null;
                }
            }
        }
        return ji.u_2.a;
    }

    /**
     * Reports stopping even when nothing was recording, because stopRecording just returns in that
     * case.
     */
    private static final ji.u_2 stopVideo(CameraCaptureManager manager, FragmentSessionAction onError) {
        manager.stopRecording();
        onError.invoke("HD_CAMERA_VIDEO_STOPPING");
        return ji.u_2.a;
    }
}
