package mediasource;

/** The data of a load event of a media period (see player.PlayerRegistry). */
public final class TrackResult {
}
