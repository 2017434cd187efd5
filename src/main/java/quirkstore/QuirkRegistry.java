package quirkstore;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

/**
 * The device quirks CameraX found for this device.
 */
public final class QuirkRegistry {
    private QuirkRegistry() {
    }

    public static final Quirks INSTANCE = DeviceQuirks.getAll();
}
