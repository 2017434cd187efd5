package app.editor.listeners;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import app.ui2.AppConstants;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A polling task that reposts itself on act.handler. It stops as soon as the player is null.
 */
public final class VideoCutProgressRunnable implements Runnable {
    // 0 stops playback at the end of the selection, otherwise updates the time label.
    public final int action;
    public final VideoCutActivity activity;

    public VideoCutProgressRunnable(VideoCutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {

            int _action = action;
            final VideoCutActivity act = activity;

            switch (_action) {
                case 0:
                    ExoPlayer exoPlayerImpl = act.player;
                    if (exoPlayerImpl != null) {
                        // Once the position reaches endPosition, the player is paused at
                        // endPosition, and the task returns without reposting, ending the loop.
                        // Because it polls every 200, it can pass the end by up to that much
                        // before stopping.
                        if (exoPlayerImpl.getCurrentPosition() >= act.endPosition) {
                            exoPlayerImpl.setPlayWhenReady(false);
                            exoPlayerImpl.seekTo(act.endPosition);
                            ((ActivityVideoCutBinding) act.getBinding()).playIcon.setImageResource(R.drawable.ic_play_icon);
                            return;
                        }
                        act.handler.postDelayed(this, 200L);
                    }
                    break;
                default:
                    ExoPlayer exoPlayerImpl2 = act.player;
                    if (exoPlayerImpl2 != null) {
                        ((ActivityVideoCutBinding) act.getBinding()).videoTime.setText(AppConstants.formatTime(exoPlayerImpl2.getCurrentPosition()) + '/' + AppConstants.formatTime(act.endPosition));
                        // Refreshes the label every 100. The total shown is endPosition, not the
                        // video length. This branch has no end condition of its own.
                        act.handler.postDelayed(this, 100L);
                    }
            }

    }
}
