// Stands in for the device's codec list (media_codecs.xml): an H.264 video encoder that takes its input from a
// Surface and an AAC audio encoder, ahead of whatever Robolectric's own codec list holds.
package host.camera;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@Implements(MediaCodecList.class)
public class HostCodecList extends ShadowMediaCodecList {
    static final String VIDEO_ENCODER = "host.video.avc.encoder";
    static final String AUDIO_ENCODER = "host.audio.aac.encoder";
    static final int OWN = 2;

    static MediaCodecInfo videoEncoder() {
        MediaFormat caps = new MediaFormat();
        caps.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        caps.setString("size-range", "32x32-1920x1920");
        caps.setString("alignment", "2x2");
        caps.setString("block-size", "16x16");
        caps.setString("block-count-range", "1-14400");
        caps.setString("blocks-per-second-range", "1-432000");
        caps.setString("bitrate-range", "1-40000000");
        caps.setString("frame-rate-range", "1-60");
        caps.setString("feature-bitrate-modes", "VBR,CBR");
        CodecProfileLevel[] levels = new CodecProfileLevel[3];
        int[] profiles = {CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCProfileMain,
                CodecProfileLevel.AVCProfileHigh};
        for (int i = 0; i < levels.length; i++) {
            levels[i] = new CodecProfileLevel();
            levels[i].profile = profiles[i];
            levels[i].level = CodecProfileLevel.AVCLevel41;
        }
        return MediaCodecInfoBuilder.newBuilder().setName(VIDEO_ENCODER).setIsEncoder(true)
                .setIsHardwareAccelerated(true).setIsVendor(true)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder().setMediaFormat(caps).setIsEncoder(true)
                        .setProfileLevels(levels)
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatSurface,
                                CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build();
    }

    static MediaCodecInfo audioEncoder() {
        MediaFormat caps = new MediaFormat();
        caps.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        caps.setString("bitrate-range", "8000-510000");
        caps.setString("sample-rate-ranges", "8000,11025,12000,16000,22050,24000,32000,44100,48000");
        caps.setString("max-channel-count", "2");
        CodecProfileLevel lc = new CodecProfileLevel();
        lc.profile = CodecProfileLevel.AACObjectLC;
        return MediaCodecInfoBuilder.newBuilder().setName(AUDIO_ENCODER).setIsEncoder(true).setIsSoftwareOnly(true)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder().setMediaFormat(caps).setIsEncoder(true)
                        .setProfileLevels(new CodecProfileLevel[] {lc}).build())
                .build();
    }

    @Implementation
    protected static int native_getCodecCount() {
        return OWN + ShadowMediaCodecList.native_getCodecCount();
    }

    @Implementation
    protected static MediaCodecInfo getNewCodecInfoAt(int index) {
        // Unlike the platform, whose list comes from the device's codec configuration, index 0 is
        // always this stub's H.264 encoder and 1 its AAC encoder. Each codec of Robolectric's own
        // list therefore sits two places later than it does there.
        if (index == 0) return videoEncoder();
        if (index == 1) return audioEncoder();
        return ShadowMediaCodecList.getNewCodecInfoAt(index - OWN);
    }

    /** What MediaCodec.getCodecInfo() looks up: the position of a codec in the list. */
    @Implementation
    protected static int findCodecByName(String name) {
        // The platform asks its native list; this scans every entry, building a fresh
        // MediaCodecInfo for each, and gives -1 when no name matches.
        int count = native_getCodecCount();
        for (int i = 0; i < count; i++) {
            if (getNewCodecInfoAt(i).getName().equals(name)) return i;
        }
        return -1;
    }

    @Resetter
    public static void reset() {
        ShadowMediaCodecList.reset();
    }
}
