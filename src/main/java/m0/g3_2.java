package m0;

import androidx.camera.core.impl.UseCaseConfig;

/**
 * Builder of a use case configuration.
 */
public interface g3_2 {
    /** The configuration built from the options set so far. */
    UseCaseConfig x();
}
