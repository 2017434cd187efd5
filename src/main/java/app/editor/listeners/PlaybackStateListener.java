package app.editor.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import f4.v0_2;

import n4.d0_2;

/**
 * Listener that DispatchTask type 0 registers on the player.
 */
public final class PlaybackStateListener implements v0_2 {
    public final VideoRotateActivity activity;
    public final d0_2 player;
    public final long startPosition;

    public PlaybackStateListener(d0_2 player, long startPosition, VideoRotateActivity activity) {
        this.player = player;
        this.startPosition = startPosition;
        this.activity = activity;
    }

    @Override
    public final void i(int state) {
        // Every state other than 3 is ignored; startPosition comes from the DispatchTask that
        // created this listener.
        if (state == 3) {
            this.player.C(this);
            this.player.G(this.startPosition);
            this.player.M(true);
            int instanceCount = VideoRotateActivity.instanceCount;
            this.activity.onPlayerReady();
        }
    }
}
