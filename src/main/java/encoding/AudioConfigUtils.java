package encoding;

import android.util.Range;

/**
 * Sizes audio bitrates.
 */
public final class AudioConfigUtils {
    private AudioConfigUtils() {
    }

    /**
     * Scales baseBitrate, given for baseChannelCount channels at baseSampleRate Hz, to
     * actualChannelCount channels at actualSampleRate Hz, then clamps it into clampedRange (when
     * one is given). 156000 for 2 channels at 48000 Hz gives 78000 for 1 channel at 48000 Hz.
     */
    public static int scaleAndClampBitrate(int baseBitrate, int actualChannelCount, int baseChannelCount, int actualSampleRate, int baseSampleRate, Range<Integer> clampedRange) {
        double channelRatio = (double) actualChannelCount / baseChannelCount;
        double sampleRateRatio = (double) actualSampleRate / baseSampleRate;
        int bitrate = (int) (baseBitrate * channelRatio * sampleRateRatio);
        if (clampedRange != null) {
            bitrate = clampedRange.clamp(bitrate);
        }
        return bitrate;
    }
}
