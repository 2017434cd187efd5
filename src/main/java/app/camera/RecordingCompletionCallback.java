/*
 * Receives the outcome of a post-processing task as (success flag, message) and finishes the
 * files. On success the output file is passed to CameraSettings.scanFile, and the temp file is
 * deleted whether or not processing succeeded.
 */
package app.camera;

import android.app.Activity;

import controller.CameraSettings;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingCompletionCallback implements Function2 {
    /**
     * 0 casts owner to CameraController2; any other value casts it to CameraVideoController.
     */
    public final int mode;
    public final Object owner;
    public final Activity activity;
    public final File outputFile;
    public final File tempFile;

    public RecordingCompletionCallback(Object owner, Activity activity, File outputFile, File tempFile, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
        this.outputFile = outputFile;
        this.tempFile = tempFile;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                CameraController2 cameraController2 = (CameraController2) this.owner;
                // p1 must be a Boolean, and a null p1 would throw on unboxing; p2 is the error
                // text or the output path.
                boolean isSuccess = (Boolean) p1;
                String errorMsg = (String) p2;
                if (isSuccess) {
                    CameraSettings cameraSettings = cameraController2.host;
                    CameraSettings.scanFile(this.activity, this.outputFile);
                }
                // Runs after the scan and also on failure, removing the temp file either way.
                this.tempFile.delete();
                return Unit.INSTANCE;
            }
            default: {
                CameraVideoController cameraVideoController = (CameraVideoController) this.owner;
                boolean isSuccess2 = (Boolean) p1;
                String errorMsg2 = (String) p2;
                File tempFile2 = this.tempFile;
                if (isSuccess2) {
                    CameraSettings cameraSettings2 = cameraVideoController.host;
                    CameraSettings.scanFile(this.activity, this.outputFile);
                    tempFile2.delete();
                } else {
                    tempFile2.delete();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
