package audiosource;

/**
 * How the audio source records: its channel count, the rate it captures at and the rate the
 * captured audio is delivered (and encoded) at.
 */
public final class AudioSourceSettings {
    public final int channelCount;
    public final int captureSampleRate;
    public final int sampleRate;

    public AudioSourceSettings(int channelCount, int captureSampleRate, int sampleRate) {
        this.channelCount = channelCount;
        this.captureSampleRate = captureSampleRate;
        this.sampleRate = sampleRate;
    }
}
