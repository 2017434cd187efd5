package transform;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.transformer.AssetLoader;
import androidx.media3.transformer.ExportException;

import app.net.PlaybackController;

/**
 * Follows the player of a PlaybackController that loads an edited item (core is the player,
 * state the progress state: 1 started and waiting for the duration, 2 progress available,
 * 3 progress unavailable) and tells the loader's listener what the player learns.
 */
public final class PlayerListener implements Player.Listener {
    public final PlaybackController controller;
    public final AssetLoader.Listener listener;

    public PlayerListener(PlaybackController controller, AssetLoader.Listener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    /** Once the item's real timeline is known, its duration decides whether progress can be told. */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        if (this.controller.state != 1 || timeline.isEmpty()) {
            return;
        }
        Timeline.Window window = new Timeline.Window();
        timeline.getWindow(0, window);
        if (window.isPlaceholder) {
            return;
        }
        long durationUs = window.durationUs;
        this.controller.state = durationUs <= 0 || durationUs == C.TIME_UNSET ? 3 : 2;
        this.listener.onDurationUs(durationUs);
    }

    /** The selected audio and video tracks are counted; with at least one, loading starts. */
    @Override
    public void onTracksChanged(Tracks tracks) {
        int trackCount = 0;
        if (tracks.isTypeSelected(C.TRACK_TYPE_AUDIO)) {
            trackCount++;
        }
        if (tracks.isTypeSelected(C.TRACK_TYPE_VIDEO)) {
            trackCount++;
        }
        if (trackCount > 0) {
            this.listener.onTrackCount(trackCount);
            ((ExoPlayer) this.controller.core).play();
        } else {
            this.listener.onError(ExportException.createForAssetLoader(new IllegalStateException("The asset loader has no track to output."), ExportException.ERROR_CODE_FAILED_RUNTIME_CHECK));
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        this.listener.onError(ExportException.createForAssetLoader(error, ExportException.ERROR_CODE_UNSPECIFIED));
    }
}
