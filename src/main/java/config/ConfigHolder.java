package config;

/**
 * The reading configuration a TrackingItem's alternative names are resolved under.
 */
public interface ConfigHolder {
}
