package app.engine;

/**
 * The description a FeatureSource gives of one of its entries.
 */
public interface FeatureEntry {
}
