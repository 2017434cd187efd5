package app.camera;

import i1.c1_2;
import i1.e1_2;
import i1.z0_2;

import app.camera.ui.FragmentSessionAction;

/**
 * Both modes react to events the same way. mode only marks which start path created the listener.
 */
public final class RecordingEventListener implements x2.a_2 {
    public final FragmentSessionAction onError;
    public final CameraCaptureManager controller;
    public final int mode;

    public RecordingEventListener(int mode, CameraCaptureManager controller, FragmentSessionAction onError) {
        this.mode = mode;
        this.onError = onError;
        this.controller = controller;
    }

    @Override
    public final void accept(Object it) {
        // Every event must be an e1_2; anything else throws ClassCastException.
        e1_2 event = (e1_2) it;
        if (this.mode == 0) {
            if (event instanceof c1_2) {
                this.onError.invoke("HD_CAMERA_VIDEO_STARTING");
            } else if (event instanceof z0_2) {
                // Clearing activeRecording here lets a new start proceed after a recording ends
                // without stopRecording being called.
                this.onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                this.controller.activeRecording = null;
            }
        } else {
            if (event instanceof c1_2) {
                this.onError.invoke("HD_CAMERA_VIDEO_STARTING");
            } else if (event instanceof z0_2) {
                this.onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                this.controller.activeRecording = null;
            }
        }
    }
}
