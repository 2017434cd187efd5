package app.camera;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * Test of a format against a track selector's settings; kind 1 checks the audio channel count
 * against the selector's maximum.
 */
public final class CameraInfo {
    public final DefaultTrackSelector selector;
    public final int kind;

    public CameraInfo(DefaultTrackSelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    public boolean test(Format format) {
        int maxChannels = this.selector.getParameters().maxAudioChannelCount;
        return format.channelCount == Format.NO_VALUE || format.channelCount <= maxChannels;
    }
}
