package audio;

import androidx.core.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/** Hands an audio event's data to one listener of an AudioTrackState. */
public final class AudioEventTask implements ListenerSet.Event<Consumer<AudioDataCallback>> {
    public final AudioTrackState track;
    public final AudioDataCallback data;

    public AudioEventTask(AudioTrackState track, AudioDataCallback data) {
        this.track = track;
        this.data = data;
    }

    @Override
    public void invoke(Consumer<AudioDataCallback> listener) {
        listener.accept(data);
    }
}
