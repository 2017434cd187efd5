package app.data;

import app.media.MediaLoader;

/**
 * Holds the source a media repository reads its photos and videos from; a load goes straight to
 * it.
 */
public final class DataSourceHolder {
    public final MediaLoader source;

    public DataSourceHolder(MediaLoader source) {
        this.source = source;
    }
}
