package app.source;

/**
 * Makes the reader for the samples of an item.
 */
public interface SourceFactory {
    app.audio.InputReader create(androidx.media3.common.MediaItem mediaItem);
}
