package playback;

import androidx.media3.common.Player;

import base.TrackPlan;

/** A player with the tracker of its period queue. */
public final class PlayerHolder {
    public final TrackPlan trackPlan = new TrackPlan();
    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }
}
