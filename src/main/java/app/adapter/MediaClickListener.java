/*
 * Handles the two buttons of a video page in MediaAdapter, acting on the adapter's shared player.
 * Mode 0 flips the mute button's selected state, sets the volume to match and reports the new
 * state through selectionCallback. Mode 1 pauses a playing player or asks an idle one to play,
 * then redraws the play icon.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemMediaBinding;

import androidx.media3.exoplayer.ExoPlayer;

public final class MediaClickListener implements View.OnClickListener {
    // 0: mute toggle, 1: play/pause toggle
    public final int mode;
    public final ItemMediaBinding binding;
    public final MediaAdapter owner;

    /**
     * This argument order builds the mute toggle; the other constructor, which takes the adapter
     * first, builds the play toggle.
     */
    public MediaClickListener(ItemMediaBinding mediaBinding, MediaAdapter adapter) {
        this.mode = 0;
        this.binding = mediaBinding;
        this.owner = adapter;
    }

    public MediaClickListener(MediaAdapter adapter, ItemMediaBinding mediaBinding) {
        this.mode = 1;
        this.owner = adapter;
        this.binding = mediaBinding;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                ImageView muteButton = binding.muteButton;
                muteButton.setSelected(!muteButton.isSelected());
                ExoPlayer player = owner.player;
                if (player != null) {
                    // A selected button means sound on, so the volume is 1.0, and otherwise 0.0;
                    // with no player, only the button state changes and is reported.
                    player.setVolume(binding.muteButton.isSelected() ? 1.0f : 0.0f);
                }
                owner.selectionCallback.invoke(binding.muteButton.isSelected());
                return;
            }
            default: {
                ExoPlayer player = owner.player;
                if (player != null && player.isPlaying()) {
                    ExoPlayer current = owner.player;
                    if (current != null) {
                        current.setPlayWhenReady(false);
                    }
                } else {
                    ExoPlayer current = owner.player;
                    if (current != null) {
                        current.setPlayWhenReady(true);
                    }
                }
                ImageView playIcon = binding.playIcon;
                ExoPlayer current = owner.player;
                // isPlaying is read right after the request, and ExoPlayer reports true only once
                // it is ready, so an item that is still buffering keeps the play icon.
                playIcon.setImageResource(current != null && current.isPlaying() ? R.drawable.ic_pause_video : R.drawable.ic_play_icon);
                return;
            }
        }
    }
}
