package app.source;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a metadata retriever or a media extractor at a media source of one kind (obj).
 */
public interface DataSourceBinder {
    void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj);

    void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException;
}
