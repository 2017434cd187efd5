package camera;

import core.DeviceConfig;

/** The encoder profiles of the device for one quality; videoProfile may be null. */
public final class EncoderProfile {
    public final DeviceConfig videoProfile;

    public EncoderProfile(DeviceConfig videoProfile) {
        this.videoProfile = videoProfile;
    }
}
