package config;

import android.util.Range;
import android.util.Size;

import androidx.camera.video.VideoSpec;

import camera.EncoderProfile;
import codec.DataSpaceKind;
import codec.ResolvedConfig;
import core.SurfaceProvider;
import supply.ConfigSupplier;

/**
 * Resolves the encoder config when the device has no matching video profile: the upper end of
 * the expected frame rate range (30 when none is given) and a bitrate scaled from 14 Mbps at
 * 1280x720 and 30 fps.
 */
public final class ConfigFuture implements ConfigSupplier {
    public final String mimeType;
    public final SurfaceProvider surfaceProvider;
    public final VideoSpec videoSpec;
    public final Size size;
    public final Range frameRate;

    public ConfigFuture(String mimeType, SurfaceProvider surfaceProvider, VideoSpec videoSpec, Size size, EncoderProfile profile, Range frameRate) {
        this.mimeType = mimeType;
        this.surfaceProvider = surfaceProvider;
        this.videoSpec = videoSpec;
        this.size = size;
        this.frameRate = frameRate;
    }

    @Override
    public Object get() {
        int rate = 30;
        if (frameRate != null && (Integer) frameRate.getUpper() > 0) {
            rate = (Integer) frameRate.getUpper();
        }
        int bitrate = ConfigFactory.scaleBitrate(14000000, rate, 30, size, 1280, 720, videoSpec.getBitrate());
        ResolvedConfig.Builder builder = new ResolvedConfig.Builder();
        builder.mimeType = mimeType;
        builder.inputTimebase = surfaceProvider;
        builder.resolution = size;
        builder.bitrate = bitrate;
        builder.frameRate = rate;
        builder.captureFrameRate = rate;
        builder.dataSpace = DataSpaceKind.UNSPECIFIED;
        return builder.build();
    }
}
