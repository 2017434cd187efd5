/*
 * Exposes a given options bundle as a use-case config, so anything reading this config reads that
 * bundle's options.
 */
package a1;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * The configuration of a stream sharing use case.
 */
public final class f_2 implements UseCaseConfig {
    private final OptionsBundle config;

    public f_2(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        // Returns the stored bundle itself, not a copy.
        return this.config;
    }
}
