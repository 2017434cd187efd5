/*
 * Responds when the media scanner finishes a file, in one of two ways chosen by kind. Kind 0 hands
 * a follow-up to an ImageEditActivity on its UI thread. Any other kind clears the pending flag on
 * the scanned content URI.
 */
package app.gallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.ImageEditActivity;

import app.runnable.ActivityRunnable;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final Activity context;

    public MediaScanListener(Activity activity, int kind) {
        this.kind = kind;
        this.context = activity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the stored activity to be an ImageEditActivity or the cast throws;
                // runOnUiThread moves action 5 onto the main thread, away from the scan callback's
                // thread.
                Activity activity = (ImageEditActivity) this.context;
                int i = ImageEditActivity.DEFAULT_INT;
                activity.runOnUiThread(new ActivityRunnable(activity, 5));
                return;
            default:
                try {
                    Context context = this.context;
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // Marks the scanned entry as no longer pending.
                    contentValues.put("is_pending", 0);
                    contentResolver.update(uri, contentValues, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
