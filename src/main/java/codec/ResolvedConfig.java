/*
 * Holds the settings of a video encoder. Builder.build copies each builder field into a final
 * field, so reassigning a builder field later leaves an already built config unchanged. Before
 * anything is set, the builder holds the surface colour format, an unspecified data space, profile
 * -1 and a key frame interval of 1; the other fields stay null or zero.
 */
package codec;

import android.media.MediaCodecInfo;
import android.util.Size;

import core.SurfaceProvider;

/** A video encoder config. Profile -1 leaves the codec's own profile. */
public final class ResolvedConfig {
    public final String mimeType;
    public final int profile;
    public final SurfaceProvider inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final DataSpaceKind dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int iFrameInterval;
    public final int bitrate;

    /**
     * Package-private, so code outside the package gets a config only through Builder.build.
     */
    ResolvedConfig(Builder builder) {
        this.mimeType = builder.mimeType;
        this.profile = builder.profile;
        this.inputTimebase = builder.inputTimebase;
        this.resolution = builder.resolution;
        this.colorFormat = builder.colorFormat;
        this.dataSpace = builder.dataSpace;
        this.frameRate = builder.frameRate;
        this.captureFrameRate = builder.captureFrameRate;
        this.iFrameInterval = builder.iFrameInterval;
        this.bitrate = builder.bitrate;
    }

    /** Input comes from a surface and a key frame is asked for every second unless set. */
    public static final class Builder {
        public String mimeType;
        public int profile = -1;
        public SurfaceProvider inputTimebase;
        public Size resolution;
        public int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        public DataSpaceKind dataSpace = DataSpaceKind.UNSPECIFIED;
        public int frameRate;
        public int captureFrameRate;
        public int iFrameInterval = 1;
        public int bitrate;

        /**
         * Each call makes a new config from the builder's current values, so one builder can build
         * several configs.
         */
        public ResolvedConfig build() {
            return new ResolvedConfig(this);
        }
    }
}
