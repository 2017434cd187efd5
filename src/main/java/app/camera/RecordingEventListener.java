/*
 * Listener given to PendingRecording.start. On a Start event it passes "HD_CAMERA_VIDEO_STARTING"
 * to onError. On Finalize it passes "HD_CAMERA_VIDEO_STOPPING" and clears
 * controller.activeRecording so a new recording can begin. Other event types are ignored.
 */
package app.camera;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import app.camera.ui.FragmentSessionAction;

public final class RecordingEventListener implements Consumer {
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
        // Every event must be a VideoRecordEvent; anything else throws ClassCastException.
        VideoRecordEvent event = (VideoRecordEvent) it;
        // Mode 0 comes from the direct start in VideoStartAction and 1 from
        // LocationRecordingCallback; both branches react the same way.
        if (this.mode == 0) {
            if (event instanceof VideoRecordEvent.Start) {
                this.onError.invoke("HD_CAMERA_VIDEO_STARTING");
            } else if (event instanceof VideoRecordEvent.Finalize) {
                this.onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                // This runs on the recording executor and clears the field even if stopRecording
                // already set it to null.
                this.controller.activeRecording = null;
            }
        } else {
            if (event instanceof VideoRecordEvent.Start) {
                this.onError.invoke("HD_CAMERA_VIDEO_STARTING");
            } else if (event instanceof VideoRecordEvent.Finalize) {
                this.onError.invoke("HD_CAMERA_VIDEO_STOPPING");
                this.controller.activeRecording = null;
            }
        }
    }
}
