package audio;

import android.os.Looper;

import androidx.core.util.Consumer;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;

import tracks.TrackSource;

/**
 * The state of an audio track: the source its tracks come from (sourceRef.source), an update not
 * yet applied (pending) and the listeners told about audio events.
 */
public final class AudioTrackState {
    public final SourceRef sourceRef = new SourceRef();
    public Object pending;
    public final ListenerSet<Consumer<AudioDataCallback>> listeners;

    public AudioTrackState(Looper looper, TrackSource source) {
        this.sourceRef.source = source;
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> {
        });
    }

    public static final class SourceRef {
        public Object source;
    }
}
