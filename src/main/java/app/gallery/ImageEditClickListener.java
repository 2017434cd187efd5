/*
 * Dispatches taps on the image editor's controls by the action code fixed at construction. Action
 * 0 goes back, actions 1 to 4 open the crop, filter, brightness and sticker screens through the
 * activity's launcher, and any other code saves the edited bitmap. The save writes a JPEG into
 * DCIM/Camera and asks the media scanner to index it. MediaScanListener kind 0 then posts
 * follow-up work back to the activity.
 */
package app.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.BrightnessActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.CropActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.FilterActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.StickerActivity;

import java.io.File;
import java.io.FileOutputStream;

import androidx.activity.result.ActivityResultLauncher;

import data.BitmapHolder;
import app.io.IoUtils;
import app.util.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ImageEditClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 4 are named actions and every other value means save.
     */
    public final int action;
    public final ImageEditActivity activity;

    public ImageEditClickListener(ImageEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ImageEditActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = ImageEditActivity.DEFAULT_INT;
                // Goes through the back dispatcher rather than finishing directly, so any
                // callbacks the activity registered there get to run.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Actions 1 to 4 all launch through pickImageLauncher. If it was never set, the call
                // throws instead of launching.
                ActivityResultLauncher activityLauncher = activity.pickImageLauncher;
                if (activityLauncher != null) {
                    // None of the four editor intents carries extras; their results come back
                    // through the launcher's registered callback.
                    activityLauncher.launch(new Intent(activity, CropActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pickImageLauncher");
                    throw null;
                }
            case 2:
                ActivityResultLauncher activityLauncher2 = activity.pickImageLauncher;
                if (activityLauncher2 != null) {
                    activityLauncher2.launch(new Intent(activity, FilterActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pickImageLauncher");
                    throw null;
                }
            case 3:
                ActivityResultLauncher activityLauncher3 = activity.pickImageLauncher;
                if (activityLauncher3 != null) {
                    activityLauncher3.launch(new Intent(activity, BrightnessActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pickImageLauncher");
                    throw null;
                }
            case 4:
                ActivityResultLauncher activityLauncher4 = activity.pickImageLauncher;
                if (activityLauncher4 != null) {
                    activityLauncher4.launch(new Intent(activity, StickerActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pickImageLauncher");
                    throw null;
                }
            default:
                int i3 = ImageEditActivity.DEFAULT_INT;
                // The bitmap is read from the static BitmapHolder field; when it is null the tap
                // does nothing, not even the analytics event.
                Bitmap bitmap = BitmapHolder.bitmap;
                if (bitmap != null) {
                    AnalyticsLogger.logEvent("Edit_photo_save");
                    try {
                        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                        // The directory is created here if DCIM/Camera is missing.
                        File storageDir = new File(absolutePath + "/Camera");
                        storageDir.mkdirs();
                        // The file name is the current time in milliseconds plus .jpg, inside
                        // DCIM/Camera.
                        File file = new File(storageDir, System.currentTimeMillis() + ".jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Encodes at JPEG quality 95 on the 0 to 100 scale; flushing before
                            // close pushes buffered bytes to the file before the scanner reads it.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                            fileOutputStream.flush();
                        } catch (Throwable t) {
                            // Closes the stream, keeping the original failure as the cause.
                            IoUtils.closeFinally(fileOutputStream, t);
                            throw t;
                        }
                        // Closing here happens only after a successful write; the failure path
                        // closes through closeFinally instead.
                        fileOutputStream.close();
                        // Scanning only after close lets the scanner see the complete file; the
                        // listener's kind 0 posts action 5 to the activity once indexing finishes.
                        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new MediaScanListener(activity, 0));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
