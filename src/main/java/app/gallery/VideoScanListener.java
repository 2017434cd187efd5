/*
 * Receives scan completion for saved videos. Kind 0 and any other kind both return at once, so a
 * finished scan starts no further work.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

public final class VideoScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;

    public VideoScanListener(int kind) {
        this.kind = kind;
    }

    private final void ignoreResult(Uri uri, String str) {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Neither branch reads the path or URI that the scanner reports.
        switch (this.kind) {
            case 0:
                int i = VideoEditActivity.ZERO;
                return;
            default:
                return;
        }
    }
}
