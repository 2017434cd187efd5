package binding;

import streamspec.ConfigBundle;

/**
 * The two option sets a use case is merged with before its stream is resolved: the extended
 * options and the defaults.
 */
public final class BindingInfo {
    public final ConfigBundle extendedConfig;
    public final ConfigBundle defaultConfig;

    public BindingInfo(ConfigBundle extendedConfig, ConfigBundle defaultConfig) {
        this.extendedConfig = extendedConfig;
        this.defaultConfig = defaultConfig;
    }
}
