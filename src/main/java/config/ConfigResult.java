package config;

import core.DeviceConfig;

/** The codec type chosen for a recording and the device profile it matches, if any. */
public final class ConfigResult {
    public final String mimeType;
    public final DeviceConfig deviceConfig;

    public ConfigResult(String mimeType, DeviceConfig deviceConfig) {
        this.mimeType = mimeType;
        this.deviceConfig = deviceConfig;
    }
}
