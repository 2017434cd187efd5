package app.editor.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;

import app.coroutines.SuspendTaskRunner;
import app.gallery.GalleryInitCoroutine;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import coroutines.CoroutineLauncher;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

/**
 * Immutable pair of an activity and a file; neither value is checked for null. It listens to the
 * rotate screen's export into file: when the export completes, the file's path is returned to the
 * caller under "video_path" with RESULT_OK; when it fails, the progress is hidden and an error
 * shown. Both steps run on the main thread in the screen's lifecycle scope.
 */
public final class ActivityFileHolder implements Transformer.Listener {
    public final VideoRotateActivity activity;
    public final File file;

    public ActivityFileHolder(VideoRotateActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onCompleted(Composition composition, ExportResult exportResult) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), null, new SuspendTaskRunner(activity, file, null, 8), 2);
    }

    @Override
    public final void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        exportException.printStackTrace();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), null, new GalleryInitCoroutine(activity, null, 2), 2);
    }
}
