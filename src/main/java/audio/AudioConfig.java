package audio;

import android.util.Range;
import android.util.Rational;

import app.camera.internal.CameraCallback;

/**
 * The audio settings asked for: source, channel count, encoder profile and the allowed sample
 * rates. A value of -1 means unset and gets a default when the settings are resolved.
 */
public final class AudioConfig {
    /** The sample rate range that says nothing about the rates wanted. */
    public static final Range<Integer> UNKNOWN_RANGE = new Range<>(0, Integer.MAX_VALUE);

    /** The bit rate that the base sample rate and channel count are encoded at. */
    private static final int BASE_BIT_RATE = 156000;
    private static final int BASE_SAMPLE_RATE = 48000;

    public int audioSource = -1;
    public int channelCount = -1;
    public int profile = -1;
    public Range<Integer> sampleRateRange = UNKNOWN_RANGE;

    /**
     * The sample rate is the target clamped into range (the target itself for UNKNOWN_RANGE). The
     * bit rate scales BASE_BIT_RATE by the sample rate against BASE_SAMPLE_RATE, and then by
     * bitRateScale when one is given. profile and source do not change the numbers.
     */
    public static CameraCallback resolveAudio(Range range, int targetSampleRate, int profile, int source, Rational bitRateScale) {
        int sampleRate = UNKNOWN_RANGE.equals(range) ? targetSampleRate : (Integer) range.clamp(targetSampleRate);
        double bitRate = BASE_BIT_RATE * ((double) sampleRate / BASE_SAMPLE_RATE);
        if (bitRateScale != null) {
            bitRate *= bitRateScale.doubleValue();
        }
        return new CameraCallback((int) bitRate, sampleRate);
    }
}
