package config;

/**
 * A config under construction that a ConfigConsumer gets to fill in.
 */
public interface ConfigBuilder {
}
