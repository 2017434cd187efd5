/*
 * Listens to the video player and asks VideoEditActivity to reapply its mute state through
 * updateMuteState each time playback enters the ready state.
 */
package app.gallery;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

import androidx.media3.common.Player;

public final class VideoEditStateListener implements Player.Listener {
    public final VideoEditActivity activity;

    public VideoEditStateListener(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // 3: the player is ready
        if (i == 3) {
            int i2 = VideoEditActivity.ZERO;
            // This fires on every transition into ready, such as after rebuffering, not only on
            // the first load.
            this.activity.updateMuteState();
        }
    }
}
