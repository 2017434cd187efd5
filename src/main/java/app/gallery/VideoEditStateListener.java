package app.gallery;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

import app.media.StateListener;

/**
 * Player state listener that reapplies the mute state each time state 3 is reported. Every other
 * state is ignored.
 */
public final class VideoEditStateListener implements StateListener {
    public final VideoEditActivity activity;

    public VideoEditStateListener(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(int i) {
        // 3: the player is ready
        if (i == 3) {
            int i2 = VideoEditActivity.ZERO;
            this.activity.updateMuteState();
        }
    }
}
