/*
 * Runs once a trim has finished and, in both branches, first dismisses the activity's progress
 * dialog. With action 0 it hands the activity and the trimmed file to a CameraSetupTask launched
 * on the IO dispatcher in the activity's lifecycle scope. Any other action returns the file's path
 * to the caller and closes the screen.
 */
package app.editor.listeners;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import java.io.File;

import app.coroutines.CameraSetupTask;

public final class VideoCutFinishRunnable implements Runnable {
    // 0 launches the coroutine task, otherwise returns the trimmed video path.
    public final int action;
    public final VideoCutActivity activity;
    public final File file;

    public VideoCutFinishRunnable(VideoCutActivity activity, File file, int action) {
        this.action = action;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void run() {

            int _action = action;
            final VideoCutActivity act = activity;
            final File resultPath = file;

            switch (_action) {
                case 0:
                    int defaultFlags = VideoCutActivity.DEFAULT_CODE;
                    act.dismissProgressDialog();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(act);
                    // lifecycleScope cancels this coroutine if the activity is destroyed before
                    // the task completes.
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new CameraSetupTask(act, resultPath, null, 15), 2);
                    break;
                default:
                    String path = resultPath.getPath();
                    int defaultFlags2 = VideoCutActivity.DEFAULT_CODE;
                    act.dismissProgressDialog();
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("video_path", path);
                    // -1 is Activity.RESULT_OK; the caller reads the trimmed file's path from the
                    // video_path extra.
                    act.setResult(-1, resultIntent);
                    act.finish();
            }

    }

}
