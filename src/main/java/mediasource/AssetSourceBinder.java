package mediasource;

/**
 * Points media readers at a source.
 */
public interface AssetSourceBinder {
    void setExtractorDataSource(android.media.MediaExtractor extractor, Object source) throws java.io.IOException;

    void setRetrieverDataSource(android.media.MediaMetadataRetriever retriever, Object source);
}
