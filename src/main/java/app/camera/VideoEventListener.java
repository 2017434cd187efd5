/*
 * Turns CameraX recording events into status messages and, once a recording is finalized, starts
 * background post-processing of the file on the IO dispatcher. Start events report
 * "HD_CAMERA_VIDEO_STARTING", and Finalize events report "HD_CAMERA_VIDEO_STOPPING". On Finalize,
 * kind 0 clears the controller's recording and either deletes the file after an error or remuxes
 * it with TrackMuxingTask. Any other kind clears isRecording and hands the files to
 * VideoFrameSampler.
 */
package app.camera;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.camera.ui.FragmentSessionAction;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

import java.io.File;

/**
 * Handles recording events. Kind 0 pairs a status callback with CameraController2, and any other kind
 * pairs a FragmentSessionAction with CameraVideoController. The casts fail if the handler and
 * state do not match the kind.
 */
public final class VideoEventListener implements Consumer {
    public final int kind;
    public final Function1 handler;
    public final Object state;
    /**
     * outputFile is the file CameraX records into. tempFile receives the processed result and is
     * the file that gets scanned on success.
     */
    public final File outputFile;
    public final File tempFile;
    public final Activity activity;

    public VideoEventListener(Function1 handler, Object obj, File file, File file2, FragmentActivity activity2, int i) {
        this.kind = i;
        this.handler = handler;
        this.state = obj;
        this.outputFile = file;
        this.tempFile = file2;
        this.activity = activity2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.state;
        Function1 callback = this.handler;
        switch (i) {
            case 0: {
                Function1 hdCamera = callback;
                CameraController2 cameraController2 = (CameraController2) obj2;
                VideoRecordEvent event = (VideoRecordEvent) obj;
                // Events other than Start and Finalize are ignored.
                if (event instanceof VideoRecordEvent.Start) {
                    hdCamera.invoke("HD_CAMERA_VIDEO_STARTING");
                } else if (event instanceof VideoRecordEvent.Finalize) {
                    hdCamera.invoke("HD_CAMERA_VIDEO_STOPPING");
                    // Cleared so that closeCamera sees no recording once CameraX has finalized.
                    cameraController2.cameraProvider = null;
                    File file = this.outputFile;
                    // Any finalize error discards the recording and skips post-processing and the
                    // completion callback.
                    if (((VideoRecordEvent.Finalize) event).getError() != VideoRecordEvent.Finalize.ERROR_NONE) {
                        file.delete();
                    } else {
                        String absolutePath = file.getAbsolutePath();
                        File file2 = this.tempFile;
                        String absolutePath2 = file2.getAbsolutePath();
                        // zoomStep (0.2) is used as the speed, so the remuxed video's timestamps
                        // are multiplied by 5.
                        float f = cameraController2.zoomStep;
                        // The arguments swap the files: the callback scans tempFile, the remuxed
                        // result, and deletes outputFile, the raw recording.
                        RecordingCompletionCallback completionCallback = new RecordingCompletionCallback(cameraController2, this.activity, file2, file, 0);
                        // TrackMuxingTask reads from its outputPath argument and writes to its
                        // inputPath argument, so here it reads the recording and writes tempFile.
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, new TrackMuxingTask(cameraController2, completionCallback, absolutePath2, absolutePath, f, null), 3);
                    }
                }
                return;
            }
            default: {
                FragmentSessionAction sessionAction = (FragmentSessionAction) callback;
                CameraVideoController cameraVideoController = (CameraVideoController) obj2;
                VideoRecordEvent event2 = (VideoRecordEvent) obj;
                if (event2 instanceof VideoRecordEvent.Start) {
                    sessionAction.invoke("HD_CAMERA_VIDEO_STARTING");
                } else if (event2 instanceof VideoRecordEvent.Finalize) {
                    // Lowers the flag that RecordStartAction checks before starting.
                    cameraVideoController.isRecording = false;
                    sessionAction.invoke("HD_CAMERA_VIDEO_STOPPING");
                    File file3 = this.outputFile;
                    String absolutePath3 = file3.getAbsolutePath();
                    File file4 = this.tempFile;
                    String absolutePath4 = file4.getAbsolutePath();
                    // The sampler gets the integer speed factor from settings rather than
                    // zoomStep.
                    int timeLapseSpeed = cameraVideoController.host.getSpeedFactor();
                    // Same file swap as kind 0: on success the time-lapse file is scanned and the
                    // raw recording is deleted.
                    RecordingCompletionCallback completionCallback2 = new RecordingCompletionCallback(cameraVideoController, this.activity, file4, file3, 1);
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, new VideoFrameSampler(absolutePath3, cameraVideoController, completionCallback2, timeLapseSpeed, absolutePath4), 3);
                }
                return;
            }
        }
    }
}
