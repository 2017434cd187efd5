package quirks;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

import camera.init.CameraInitializer;

/**
 * Consumer of new quirk settings; kind 1 reloads the device quirks the initializer shares.
 */
public final class InitCallback implements Consumer {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object settings) {
        CameraInitializer.sharedInstance = DeviceQuirks.getAll();
    }
}
