package app.engine;

/**
 * Tells which features it supports and describes its entries by index (null when it has none).
 */
public interface FeatureSource {
    FeatureEntry getTrackFormat(int index);

    boolean isSupported(int feature);
}
