/*
 * Runs as a self-rescheduling tick: each run reads the player's position and duration, writes them
 * to the owner's time label, and posts itself again 100 ms later on that owner's handler. run
 * casts the activity field by mode, so the mode and the object passed in must match or the cast
 * throws ClassCastException. The loop ends on the first tick that finds no player (or, in the
 * pager, no current row), because nothing is posted then.
 */
package playback;

import androidx.media3.exoplayer.ExoPlayer;

import app.adapter.MediaAdapter;
import app.adapter.MediaViewHolder;
import app.ui2.AppConstants;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoEditBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoRotateBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

/**
 * Keeps a video screen's time label ("position/duration") in step with its player, reposting
 * itself every 100 ms on the screen's main handler until the player is gone. Mode 13 serves the
 * video editor, 14 the rotate screen, 15 the gallery pager's playing row.
 */
public final class ProgressUpdater implements Runnable {
    public final Object activity;
    public final int mode;

    public ProgressUpdater(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 13: {
                VideoEditActivity act = (VideoEditActivity) this.activity;
                ExoPlayer player = act.player;
                // getDuration returns a negative unset value while the duration is unknown, and
                // Math.max turns it into 0 so the label shows a zero duration instead.
                if (player != null) {
                    ((ActivityVideoEditBinding) act.getBinding()).videoTime.setText(
                            AppConstants.formatTime(player.getCurrentPosition()) + '/' + AppConstants.formatTime(Math.max(0L, player.getDuration())));
                    // Reposting this same instance lets the owner cancel the loop by removing this
                    // object from its handler.
                    act.mainHandler.postDelayed(this, 100L);
                }
                return;
            }
            case 15: {
                MediaAdapter adapter = (MediaAdapter) this.activity;
                ExoPlayer player = adapter.player;
                MediaViewHolder holder = adapter.currentHolder;
                // Both are needed: the player gives the times and the holder owns the label, so a
                // null in either ends the loop.
                if (player != null && holder != null) {
                    holder.binding.videoTime.setText(
                            AppConstants.formatTime(player.getCurrentPosition()) + '/' + AppConstants.formatTime(Math.max(0L, player.getDuration())));
                    adapter.handler.postDelayed(this, 100L);
                }
                return;
            }
            // Any mode other than 13 or 15 lands here and is treated as the rotate screen.
            default: {
                VideoRotateActivity act = (VideoRotateActivity) this.activity;
                ExoPlayer player = act.player;
                if (player != null) {
                    ((ActivityVideoRotateBinding) act.getBinding()).videoTime.setText(
                            AppConstants.formatTime(player.getCurrentPosition()) + '/' + AppConstants.formatTime(Math.max(0L, player.getDuration())));
                    act.handler.postDelayed(this, 100L);
                }
                return;
            }
        }
    }
}
