package config;

import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.AudioEncoderConfig;

/**
 * The values of an audio encoder config, set one by one; build() makes the CameraX
 * AudioEncoderConfig from them. sampleRate is the rate the encoder works at.
 */
public final class AudioEncoderConfigBuilder {
    public String mimeType;
    public int profile;
    public Timebase inputTimebase;
    public int channelCount;
    public int captureSampleRate;
    public int sampleRate;
    public int bitrate;

    public AudioEncoderConfig build() {
        return AudioEncoderConfig.builder()
                .setMimeType(this.mimeType)
                .setProfile(this.profile)
                .setInputTimebase(this.inputTimebase)
                .setChannelCount(this.channelCount)
                .setCaptureSampleRate(this.captureSampleRate)
                .setEncodeSampleRate(this.sampleRate)
                .setBitrate(this.bitrate)
                .build();
    }
}
