package binding;

import android.util.Range;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import streamspec.ConfigBundle;
import streamspec.ConfigKind;
import streamspec.ConfigSource;
import streamspec.UseCaseSettings;
import usecase.CameraUseCase;

/**
 * Prepares use cases for stream resolution.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * For each use case: the extended options name the kind of configuration asked for
     * (factoryKind) and the defaults the camera's kind (cameraKind) and the session's frame rate
     * range.
     */
    public static HashMap buildBindingMap(List useCases, ConfigKind factoryKind, ConfigKind cameraKind, Range sessionFrameRateRange) {
        HashMap map = new HashMap();
        Map<Object, Object> defaults = new HashMap<>();
        defaults.put(ConfigSource.OPTIONS, cameraKind);
        defaults.put(UseCaseSettings.RANGE_OPTION_KEY, sessionFrameRateRange);
        ConfigBundle defaultConfig = new ConfigBundle(defaults);
        ConfigBundle extendedConfig = new ConfigBundle(Collections.singletonMap(ConfigSource.OPTIONS, factoryKind));
        for (Object useCase : useCases) {
            map.put(useCase, new BindingInfo(extendedConfig, defaultConfig));
        }
        return map;
    }

    /** True while the use case has no attached stream. */
    public static boolean isNewUseCase(CameraUseCase useCase) {
        return useCase.attachedStreamSpec == null;
    }
}
