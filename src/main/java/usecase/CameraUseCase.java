package usecase;

import java.util.LinkedHashMap;
import java.util.Map;

import streamspec.ActionRequest;
import streamspec.ConfigBundle;
import streamspec.RateClickListener;
import streamspec.UseCaseSettings;

/**
 * A use case of the camera (preview, capture, recording): its own options, and the stream it was
 * given when it was attached (null while it is not attached).
 */
public class CameraUseCase {
    public final ConfigBundle config;
    public ActionRequest attachedStreamSpec;

    public CameraUseCase(ConfigBundle config) {
        this.config = config;
    }

    /**
     * The use case's options for cameraInfo: the defaults, overridden by the extended options, and
     * those by the use case's own. Either of the first two may be null.
     */
    public UseCaseSettings mergeConfig(RateClickListener cameraInfo, ConfigBundle extendedConfig, ConfigBundle defaultConfig) {
        Map<Object, Object> merged = new LinkedHashMap<>();
        if (defaultConfig != null) {
            merged.putAll(defaultConfig.values);
        }
        if (extendedConfig != null) {
            merged.putAll(extendedConfig.values);
        }
        merged.putAll(config.values);
        return new UseCaseSettings(merged);
    }
}
