package base;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import java.util.Objects;

import media.AuthSource;
import mediasource.TrackInfo;
import tracks.TrackSet;

/**
 * Tracks the player's period queue: the queue (trackSet), the playing and the selected period,
 * the period the player is at (renderer), the scratch period data (auth) and the player's
 * timeline.
 */
public final class TrackPlan {
    public Object trackSet;
    public Object firstTrack;
    public TrackInfo selectedTrack;
    public Object renderer;
    public Object auth = new AuthSource();
    public Timeline timeline;

    /**
     * The queue entry of the period the player is at; with an empty queue the playing period if it
     * is that one; else null.
     */
    public static TrackInfo create(Player player, TrackSet queue, TrackInfo playing, AuthSource period) {
        Timeline playerTimeline = player.getCurrentTimeline();
        Object uid = playerTimeline.isEmpty() ? null : playerTimeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        for (Object entry : queue.items) {
            if (Objects.equals(((TrackInfo) entry).periodUid, uid)) {
                return (TrackInfo) entry;
            }
        }
        if (queue.items.isEmpty() && playing != null && Objects.equals(playing.periodUid, uid)) {
            return playing;
        }
        return null;
    }

    public void setPlayer(Timeline timeline) {
        this.timeline = timeline;
    }
}
