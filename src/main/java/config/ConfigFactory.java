package config;

import android.media.MediaFormat;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;

import camera.EncoderProfile;
import core.DeviceConfig;
import recorder.FilterSpec;

/** Picks the video codec type and works out encoder bitrates. */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    /**
     * The device's video profile decides when there is one; otherwise 10-bit dynamic ranges get
     * HEVC and the rest AVC.
     */
    public static ConfigResult resolve(EncoderProfile profile, FilterSpec spec, DynamicRange range) {
        DeviceConfig video = profile != null ? profile.videoProfile : null;
        if (video != null) {
            return new ConfigResult(video.mimeType, video);
        }
        boolean tenBit = range != null && range.getBitDepth() == DynamicRange.BIT_DEPTH_10_BIT;
        return new ConfigResult(tenBit ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC, null);
    }

    /**
     * Scales a base bitrate by frame rate and pixel count, then keeps it inside the allowed range.
     */
    public static int scaleBitrate(int baseBitrate, int frameRate, int baseFrameRate, Size size, int baseWidth, int baseHeight, Range allowed) {
        double scaled = (double) baseBitrate * frameRate / baseFrameRate
                * ((double) size.getWidth() * size.getHeight()) / ((double) baseWidth * baseHeight);
        int bitrate = (int) scaled;
        if (allowed != null) {
            bitrate = (Integer) allowed.clamp(bitrate);
        }
        return bitrate;
    }
}
