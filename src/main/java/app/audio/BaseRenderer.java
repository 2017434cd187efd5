package app.audio;

import app.decoder.DecoderBuffer;

/**
 * Base of the renderers that read samples of one track type from an asset and queue them as
 * decoder input.
 */
public abstract class BaseRenderer {
    public final int trackType;
    public final app.playback.Callback callback;
    public final RendererOptions options;
    /** The decoder input buffers to fill. */
    public InputQueue queue;
    /** Reads the samples of the current item; null until a decoder is created. */
    public InputReader reader;
    public boolean endOfStream;
    /** Subtracted from every sample time, so the item starts at zero. */
    public long offsetUs;

    protected BaseRenderer(int trackType, app.playback.Callback callback, RendererOptions options) {
        this.trackType = trackType;
        this.callback = callback;
        this.options = options;
    }

    public abstract String getName();

    /** Feeds one sample to the decoder; false when nothing could be fed now. */
    public abstract boolean readAudioOutput() throws DecoderException;

    public abstract void createDecoder(androidx.media3.common.MediaItem mediaItem);

    /** True when the buffer lies before the start and is dropped. */
    public abstract boolean shouldSkipBuffer(DecoderBuffer decoderBuffer);
}
