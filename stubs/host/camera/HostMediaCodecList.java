// Stands in for the device's video encoder as the codec list reports it: an H.264 (AVC) encoder taking frames from
// a Surface, so camera video use cases can work out the qualities the device can record.
package host.camera;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@Implements(MediaCodecList.class)
public class HostMediaCodecList extends ShadowMediaCodecList {
    @Implementation
    protected static int native_getCodecCount() {
        if (ShadowMediaCodecList.native_getCodecCount() == 0) addCodec(avcEncoder());
        return ShadowMediaCodecList.native_getCodecCount();
    }

    static MediaCodecInfo avcEncoder() {
        CodecProfileLevel high = new CodecProfileLevel();
        high.profile = CodecProfileLevel.AVCProfileHigh;
        high.level = CodecProfileLevel.AVCLevel51;
        return MediaCodecInfoBuilder.newBuilder().setName("host.avc.encoder").setIsEncoder(true)
                .setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {high})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatSurface}).build())
                .build();
    }
}
