package snapshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;

import java.io.File;

import app.camera.CameraCaptureManager;
import app.camera.CameraController;
import app.camera.ImageSaveCoroutine;
import controller.CameraSettings;
import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Saves a captured bitmap together with the place it was taken: asks the camera settings for the
 * last known location and then writes the JPEG (with that location in its EXIF) on the IO
 * dispatcher. Kind 1 comes from the photo capture (owner is the CameraController), any other kind
 * from the video snapshot (owner is the CameraCaptureManager).
 */
public final class SnapshotRunnable implements Runnable {
    public final Object owner;
    public final File file;
    public final Activity activity;
    public final Bitmap bitmap;
    public final int kind;

    public SnapshotRunnable(Object owner, File file, Activity activity, Bitmap bitmap, int kind) {
        this.owner = owner;
        this.file = file;
        this.activity = activity;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraCaptureManager session = kind == 1 ? null : (CameraCaptureManager) owner;
        CameraSettings settings = kind == 1 ? ((CameraController) owner).cameraHost : session.host;
        settings.requestLocation(location -> {
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null,
                    new ImageSaveCoroutine(session, file, activity, bitmap, (Location) location, null), 3);
            return Unit.INSTANCE;
        });
    }
}
