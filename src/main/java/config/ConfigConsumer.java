package config;

/**
 * Fills in a config while it is being built.
 */
public interface ConfigConsumer {
    void consume(ConfigBuilder builder);
}
