package encoder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Finds the capabilities of the device's video encoders.
 */
public final class RangeLookup {
    private RangeLookup() {
    }

    /**
     * The bit rate range of the first video encoder for mimeType (e.g. "video/avc"), or null when
     * the device has none.
     */
    public static EncoderCapabilities lookup(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (video != null) {
                        return new EncoderCapabilities(video.getBitrateRange());
                    }
                }
            }
        }
        return null;
    }
}
