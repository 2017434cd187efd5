/*
 * Keeps the trim screen in step with the player's playing state by updating the play icon,
 * starting the time-label updater and managing the activity's progressRunnable.
 */
package app.editor.listeners;

import android.os.Handler;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import androidx.media3.common.Player;

public final class VideoCutPlayerListener implements Player.Listener {
    public final VideoCutActivity activity;

    public VideoCutPlayerListener(VideoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // The time-label runnable is started only while playing and only if the activity is still
        // alive.
        if (isPlaying != false && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.handler.post(new VideoCutProgressRunnable(this.activity, 1));
        }

        ((ActivityVideoCutBinding) this.activity.getBinding()).playIcon.setImageResource(isPlaying ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);

        Handler handler = this.activity.handler;
        // Any pending progressRunnable is removed first, so a pause stops it and a resume does not
        // queue a second copy.
        handler.removeCallbacks(this.activity.progressRunnable);
        if (isPlaying != false) {
            handler.post(this.activity.progressRunnable);
        }

    }
}
