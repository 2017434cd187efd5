/*
 * Takes a photo through the controller's CameraX ImageCapture and hands it to a PhotoSaveCallback
 * with a target file. The work is done only when the host activity is usable and both the capture
 * use case and the controller's context are present. Otherwise it returns without doing anything,
 * and the onSaved callback is not run by this code.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.view.ViewUtils;

import androidx.camera.core.ImageCapture;

import java.io.File;

import controller.CameraSettings;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SaveCollagePhotoAction implements Function0
{
    public final CameraController editor;
    public final Context context;
    public final Activity host;
    public final Function0 onSaved;
    public final int targetType;
    
    public SaveCollagePhotoAction(final CameraController editor, final FragmentActivity host, final int targetType, final Context context, final Function0 onSaved) {
        this.editor = editor;
        this.host = (Activity)host;
        this.targetType = targetType;
        this.context = context;
        this.onSaved = onSaved;
    }
    
    @Override
    public final Object invoke() {
        if (CameraSettings.isActivityUsable(this.host)) {
            final CameraController editor = this.editor;
            final ImageCapture imageCapture = editor.imageCapture;
            if (imageCapture != null) {
                final Context hostActivity = editor.hostActivity;
                if (hostActivity != null) {
                    // Creates the cache subfolder, and any missing parents, before a path inside
                    // it is used; the result of mkdirs is not checked.
                    final File file = new File(this.context.getExternalCacheDir(), "Collage Photo");
                    file.mkdirs();
                    // Each name has the form IMG_<current epoch milliseconds>.jpg, so two captures
                    // in the same millisecond get the same name.
                    final String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                    File target;
                    // Type 1 saves to the shared DCIM/Camera folder; any other value keeps the
                    // photo in the app's external cache folder.
                    if (this.targetType == 1) {
                        target = new File(ViewUtils.getOutputDirectory(), fileName);
                    }
                    else {
                        target = new File(file, fileName);
                    }
                    // The capture result is delivered on the controller context's main executor;
                    // the callback gets the controller, the chosen file and onSaved.
                    imageCapture.takePicture(hostActivity.getMainExecutor(), new PhotoSaveCallback(this.editor, target, this.onSaved, 11));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
