/*
 * Handles a dialog being dismissed, with the kind fixed at construction choosing the branch; the
 * video save flow passes kind 1 for its progress dialog.
 */
package app.gallery;

import android.content.DialogInterface;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 and every other kind each only read a static field of an activity class and
        // return, so a dismissal starts no further work here.
        switch (this.kind) {
            case 0:
                int i = ImageEditActivity.DEFAULT_INT;
                return;
            default:
                int i2 = VideoEditActivity.ZERO;
                return;
        }
    }
}
