package config;

/**
 * Configuration holding one on/off setting.
 */
public final class DefaultConfig {
    public final boolean enabled;

    public DefaultConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
