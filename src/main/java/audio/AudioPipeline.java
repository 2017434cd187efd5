package audio;

import handlers.EncoderCallback;

/** An audio pipeline; its callback's payload is the AudioTrackState it feeds. */
public final class AudioPipeline {
    public final EncoderCallback callback;

    public AudioPipeline(EncoderCallback callback) {
        this.callback = callback;
    }
}
