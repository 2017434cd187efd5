package mediasource;

/** Names one period of the player's queue by the uid of its period. */
public final class TrackInfo {
    public final Object periodUid;

    public TrackInfo(Object periodUid) {
        this.periodUid = periodUid;
    }
}
