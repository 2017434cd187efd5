package app.camera.internal;

/**
 * The audio encoder settings resolved for a device (see audio.AudioConfig.resolveAudio): the bit
 * rate in bits per second and the sample rate in Hz.
 */
public final class CameraCallback {
    public final int bitRate;
    public final int sampleRate;

    public CameraCallback(int bitRate, int sampleRate) {
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
    }
}
