package quirk;

import androidx.camera.core.impl.Quirk;

import provider.DependencyProvider;

/** The quirks of this device as the camera2 layer loads them. */
public final class DeviceQuirks {
    public static final DependencyProvider quirks = new DependencyProvider(
            androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.getAll().getAll(Quirk.class));

    private DeviceQuirks() {
    }
}
