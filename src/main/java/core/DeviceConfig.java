package core;

/** A video profile the device offers: codec type, bitrate, frame rate, size and codec profile. */
public final class DeviceConfig {
    public final String mimeType;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;
    public final int profile;

    public DeviceConfig(String mimeType, int bitrate, int frameRate, int width, int height, int profile) {
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.profile = profile;
    }
}
