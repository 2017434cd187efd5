/*
 * Counts the device's codecs, returns their info by index, and says whether a feature is supported
 * or required for given capabilities.
 */
package codeclist;

/**
 * The device's codecs and their features.
 */
public interface CodecListSource {
    int getCodecCount();

    android.media.MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, android.media.MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, android.media.MediaCodecInfo.CodecCapabilities capabilities);
}
