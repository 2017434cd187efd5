package mp4;

/**
 * A track of a movie.
 */
public interface Track {
    TrackHeader getHeader();

    /** A short text naming the track's content, e.g. its handler type. */
    String getDescription();
}
