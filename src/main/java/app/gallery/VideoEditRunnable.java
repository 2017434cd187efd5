/*
 * Runs deferred work on a VideoEditActivity, with an action code fixed at construction. Action 0
 * and every other code both call syncVolume, so the code makes no difference to what runs.
 */
package app.gallery;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

public final class VideoEditRunnable implements Runnable {

    public final int action;
    public final VideoEditActivity activity;

    public VideoEditRunnable(VideoEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        VideoEditActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoEditActivity.ZERO;
                activity.syncVolume();
                return;
            default:
                int i3 = VideoEditActivity.ZERO;
                activity.syncVolume();
                return;
        }
    }
}
