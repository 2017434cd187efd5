package provider;

import app.session.DeviceSource;

/** Gives the device description ("maker model") from its source. */
public class DeviceProvider {
    public final DeviceSource source;

    public DeviceProvider(DeviceSource source) {
        this.source = source;
    }

    public String describe() {
        return source.manufacturer() + " " + source.model();
    }
}
