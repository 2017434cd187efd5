/*
 * Builds the encoder's ResolvedConfig from the device video profile in deviceConfig. get picks a
 * frame rate, then has ConfigFactory.scaleBitrate derive the bitrate and copies the profile's
 * codec profile. deviceConfig, videoSpec and size must be set before get, which reads each of
 * them.
 */
package suppliers;

import android.util.Range;
import android.util.Size;

import androidx.camera.video.VideoSpec;

import camera.EncoderProfile;
import codec.DataSpaceKind;
import codec.ResolvedConfig;
import config.ConfigFactory;
import core.DeviceConfig;
import core.SurfaceProvider;
import supply.ConfigSupplier;

/**
 * Resolves the encoder config from a device video profile: the profile's frame rate (kept inside
 * the expected range), its bitrate scaled to the surface size, and its codec profile.
 */
public final class ConfigSupplierImpl implements ConfigSupplier {
    public String mimeType;
    public SurfaceProvider surfaceProvider;
    public VideoSpec videoSpec;
    public Size size;
    public DeviceConfig deviceConfig;
    public EncoderProfile profile;
    public Range frameRate;

    @Override
    public Object get() {
        int rate = deviceConfig.frameRate;
        // A null range, or one whose upper bound is 0 or less, keeps the profile's rate. For
        // example, profile 60 with range [24, 30] clamps to 30.
        if (frameRate != null && (Integer) frameRate.getUpper() > 0) {
            rate = (Integer) frameRate.clamp(rate);
        }
        // Gets the profile's bitrate, the chosen and profile rates, the target size beside the
        // profile's width and height, and videoSpec's bitrate.
        int bitrate = ConfigFactory.scaleBitrate(deviceConfig.bitrate, rate, deviceConfig.frameRate, size,
                deviceConfig.width, deviceConfig.height, videoSpec.getBitrate());
        ResolvedConfig.Builder builder = new ResolvedConfig.Builder();
        builder.mimeType = mimeType;
        builder.inputTimebase = surfaceProvider;
        builder.resolution = size;
        builder.bitrate = bitrate;
        builder.frameRate = rate;
        // Capture and encode use the same chosen rate.
        builder.captureFrameRate = rate;
        builder.profile = deviceConfig.profile;
        builder.dataSpace = DataSpaceKind.UNSPECIFIED;
        return builder.build();
    }
}
