package app.session;

import android.os.Build;

/** The device the app runs on (maker and model), as the copied device-info code reads it. */
public final class DeviceSource {
    public static final DeviceSource INSTANCE = new DeviceSource();

    private DeviceSource() {
    }

    public String manufacturer() {
        return Build.MANUFACTURER;
    }

    public String model() {
        return Build.MODEL;
    }
}
