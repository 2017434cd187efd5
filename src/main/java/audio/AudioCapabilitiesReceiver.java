package audio;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * Follows the audio output capabilities of the device for a player: the audio attributes and the
 * routed device they are worked out for, and the capabilities last seen. A change goes to the
 * listener.
 */
public final class AudioCapabilitiesReceiver {
    public final androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver.Listener listener;
    public AudioAttributes audioAttributes;
    public AudioDeviceInfo routedDevice;
    public AudioCapabilities audioCapabilities;

    public AudioCapabilitiesReceiver(androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver.Listener listener, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        this.listener = listener;
        this.audioAttributes = audioAttributes;
        this.routedDevice = routedDevice;
    }

    public void onCapabilitiesChanged(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(this.audioCapabilities)) {
            this.audioCapabilities = newCapabilities;
            this.listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
