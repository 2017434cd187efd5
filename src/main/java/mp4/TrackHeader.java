package mp4;

/**
 * The header of a track of a movie; trackId numbers the track within the movie.
 */
public final class TrackHeader {
    public long trackId;
}
