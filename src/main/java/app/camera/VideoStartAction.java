/*
 * A no-argument action whose mode picks what it does: 0 starts a video recording and any other
 * value stops one. Starting builds a timestamped MP4 entry under DCIM/Camera/. With location
 * enabled it asks CameraSettings for a location and lets LocationRecordingCallback start the
 * recording; otherwise it starts the recording directly with a mode-0 listener. Either way it
 * registers a mode-1 instance with the host as the stop action. Stopping closes the recording
 * through the manager and reports the stopping status.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.camera.ui.FragmentSessionAction;
import controller.CameraSettings;

public final class VideoStartAction implements Function0 {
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
        // Every mode other than 0 stops, for example the 1 passed to setStopRecordingAction.
        switch (this.mode) {
            case 0:
                return startVideo(this.controller, this.onError);
            default:
                return stopVideo(this.controller, this.onError);
        }
    }

    /**
     * Does nothing unless there is an active context, no recording is running, and videoCapture is
     * set. The result is always Unit.INSTANCE.
     */
    private static final Unit startVideo(CameraCaptureManager manager, FragmentSessionAction onError) {
        CameraSettings controller = manager.host;
        FragmentActivity context = manager.fragment;

        // The null test on context comes first, so canRecord never receives null. Requiring no
        // activeRecording keeps a second recording from starting while one runs.
        if (context != null && CameraSettings.canRecord(context) && manager.activeRecording == null) {
            VideoCapture vc = manager.videoCapture;
            if (vc != null) {
                try {
                    if (controller.isShutterSoundEnabled()) {
                        MediaActionSound snd = manager.shutterSound;
                        if (snd != null) {
                            // 2 is MediaActionSound.START_VIDEO_RECORDING. It plays before the
                            // recording is created, so it still sounds if starting then fails.
                            snd.play(2);
                        }
                    }

                    // The name runs from year down to milliseconds. The millisecond part keeps two
                    // starts within the same second apart.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault());
                    String name = formatter.format(Long.valueOf(System.currentTimeMillis()));

                    ContentValues values = new ContentValues();
                    values.put("_display_name", name + ".mp4");
                    values.put("mime_type", "video/mp4");
                    // Environment.DIRECTORY_DCIM is "DCIM", so the path stored is "DCIM/Camera/".
                    values.put("relative_path", Environment.DIRECTORY_DCIM + File.separator + "Camera/");

                    FragmentActivity recordingFragment = manager.fragment;

                    if (recordingFragment != null) {
                        if (controller.isLocationEnabled()) {
                            // On this path the recording starts only when requestLocation invokes
                            // the callback, so activeRecording stays null until then.
                            controller.requestLocation(new LocationRecordingCallback(recordingFragment, values, manager, vc, onError));
                        } else {
                            ContentResolver resolver = recordingFragment.getContentResolver();
                            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            MediaStoreOutputOptions.Builder storeBuilder = new MediaStoreOutputOptions.Builder(resolver, uri);
                            storeBuilder.setContentValues(values);
                            MediaStoreOutputOptions output = storeBuilder.build();

                            Recorder fragment = (Recorder) vc.getOutput();
                            PendingRecording pendingRecord = new PendingRecording(recordingFragment, fragment, output);

                            int hasAudio = ContextCompat.checkSelfPermission(recordingFragment, "android.permission.RECORD_AUDIO");
                            if (hasAudio == 0) {
                                pendingRecord.withAudioEnabled();
                            }

                            manager.activeRecording = pendingRecord.start(manager.executor, new RecordingEventListener(0, manager, onError));
                        }

                        // The stop action is registered as soon as a start has been requested on
                        // either path, even before the location callback has run.
                        controller.setStopRecordingAction(new VideoStartAction(1, manager, onError));
                    }
                } catch (IllegalStateException e) {
                    // Both catches end the same way: the stopping status is reported and
                    // activeRecording is cleared, so a later start is not blocked.
                    onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                    manager.activeRecording = null;
                } catch (Exception e) {
                    onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                    manager.activeRecording = null;
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit stopVideo(CameraCaptureManager manager, FragmentSessionAction onError) {
        // The stopping status is reported right away, even when stopRecording found no recording.
        // When one was active, its Finalize event reports it once more.
        manager.stopRecording();
        onError.invoke("HD_CAMERA_VIDEO_STOPPING");
        return Unit.INSTANCE;
    }
}
