/*
 * Waits for the player it was added to to become ready, then restores the saved position, starts
 * playback and refreshes the screen's play icon, all once.
 */
package app.editor.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackStateListener implements Player.Listener {
    public final VideoRotateActivity activity;
    public final ExoPlayer player;
    public final long startPosition;

    public PlaybackStateListener(ExoPlayer player, long startPosition, VideoRotateActivity activity) {
        this.player = player;
        this.startPosition = startPosition;
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 3 is Player.STATE_READY; removing the listener first makes this one-shot, so later
        // ready transitions after seeks or loops don't seek back again.
        if (state == 3) {
            this.player.removeListener(this);
            this.player.seekTo(this.startPosition);
            this.player.setPlayWhenReady(true);
            int instanceCount = VideoRotateActivity.DEFAULT_CODE;
            this.activity.updatePlayIcon();
        }
    }
}
