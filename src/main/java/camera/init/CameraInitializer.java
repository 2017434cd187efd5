/*
 * Registers an observer on the quirk settings holder, running on a direct executor, once when the
 * class is first loaded.
 */
package camera.init;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public abstract class CameraInitializer {
    public static volatile Quirks sharedInstance;

    static {
        QuirkSettingsHolder.instance().observe(CameraXExecutors.directExecutor(), new quirks.InitCallback(1));
    }
}
