package app.camera;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.camera.ui.FragmentSessionAction;
import app.hdcamera.HdCamera;

import hj.f0_2;

import i1.c1_2;
import i1.e1_2;
import i1.z0_2;

import java.io.File;

/**
 * Handles recording events. Kind 0 pairs an HdCamera with CameraController2, and any other kind
 * pairs a FragmentSessionAction with CameraVideoController. The casts fail if the handler and
 * state do not match the kind.
 */
public final class VideoEventListener implements x2.a_2 {
    public final int kind;
    public final wi.l handler;
    public final Object state;
    public final File outputFile;
    public final File tempFile;
    public final Activity activity;

    public VideoEventListener(wi.l handler, Object obj, File file, File file2, FragmentActivity activity2, int i) {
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
        wi.l callback = this.handler;
        switch (i) {
            case 0: {
                HdCamera hdCamera = (HdCamera) callback;
                CameraController2 cameraController2 = (CameraController2) obj2;
                e1_2 event = (e1_2) obj;
                // Events other than c1_2 and z0_2 are ignored.
                if (event instanceof c1_2) {
                    hdCamera.invoke("HD_CAMERA_VIDEO_STARTING");
                } else if (event instanceof z0_2) {
                    hdCamera.invoke("HD_CAMERA_VIDEO_STOPPING");
                    // Cleared so that closeCamera no longer closes this finished recording or
                    // plays its stop sound.
                    cameraController2.cameraProvider = null;
                    File file = this.outputFile;
                    // A nonzero b deletes the recording, and nothing is muxed or saved.
                    if (((z0_2) event).b != 0) {
                        file.delete();
                    } else {
                        String absolutePath = file.getAbsolutePath();
                        File file2 = this.tempFile;
                        String absolutePath2 = file2.getAbsolutePath();
                        float f = cameraController2.zoomStep;
                        // The roles swap here: the callback saves tempFile, the mux destination,
                        // and deletes outputFile, the raw recording.
                        RecordingCompletionCallback completionCallback = new RecordingCompletionCallback(cameraController2, this.activity, file2, file, 0);
                        oj.e_2 dispatcher = f0_2.a;
                        hj.x_2.n(hj.x_2.a(oj.d_2.Z), null, null, new TrackMuxingTask(cameraController2, completionCallback, absolutePath2, absolutePath, f, null), 3);
                    }
                }
                return;
            }
            default: {
                FragmentSessionAction sessionAction = (FragmentSessionAction) callback;
                CameraVideoController cameraVideoController = (CameraVideoController) obj2;
                e1_2 event2 = (e1_2) obj;
                if (event2 instanceof c1_2) {
                    sessionAction.invoke("HD_CAMERA_VIDEO_STARTING");
                } else if (event2 instanceof z0_2) {
                    // Unlike kind 0, every finished recording is muxed, whatever b holds.
                    cameraVideoController.isRecording = false;
                    sessionAction.invoke("HD_CAMERA_VIDEO_STOPPING");
                    File file3 = this.outputFile;
                    String absolutePath3 = file3.getAbsolutePath();
                    File file4 = this.tempFile;
                    String absolutePath4 = file4.getAbsolutePath();
                    int timeLapseSpeed = cameraVideoController.host.getTimeLapseSpeed();
                    // As in kind 0, the callback saves the tempFile result and deletes the raw
                    // outputFile.
                    RecordingCompletionCallback completionCallback2 = new RecordingCompletionCallback(cameraVideoController, this.activity, file4, file3, 1);
                    oj.e_2 dispatcher2 = f0_2.a;
                    hj.x_2.n(hj.x_2.a(oj.d_2.Z), null, null, new TimeLapseMuxingTask(absolutePath3, cameraVideoController, completionCallback2, timeLapseSpeed, absolutePath4, null), 3);
                }
                return;
            }
        }
    }
}
