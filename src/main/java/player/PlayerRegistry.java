package player;

import mediasource.TrackInfo;
import mediasource.TrackResult;

/** Forwards the load events of the player's media periods to handler. */
public final class PlayerRegistry {
    public final EventHandler handler;

    public PlayerRegistry(EventHandler handler) {
        this.handler = handler;
    }

    /** Gets a load event with the window index and the period it belongs to. */
    public interface EventHandler {
        void dispatch(Integer windowIndex, TrackInfo period, TrackResult result);
    }
}
