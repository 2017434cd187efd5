/*
 * Player renderers that pass compressed samples straight to an export pipeline. createRenderers
 * sizes the array from the two remove flags and fills it with audio first, then video. Each render
 * call on a SampleRenderer continues through three steps whose progress is kept between calls:
 * read the track format and announce it, get a sample consumer, then copy samples one at a time.
 * ended and pending together decide when the renderer is finished.
 */
package transform;

import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.transformer.AssetLoader;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.SampleConsumer;

import codec.CodecNameRecorder;

/**
 * Makes the renderers of a player that loads an edited item for export: one for audio unless the
 * audio is removed, one for video unless the video is removed. Each renderer offers its track to
 * the loader's listener as it is (encoded), takes the sample consumer the listener gives for it
 * and hands it the track's samples, stream times made to start at zero. decoderFactory and
 * forceAudioTrack are kept for a decoding renderer; these renderers don't decode.
 */
public final class AudioSwitchListener implements RenderersFactory {
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final CodecNameRecorder decoderFactory;
    public final boolean forceAudioTrack;
    public final AssetLoader.Listener listener;

    public AudioSwitchListener(boolean removeAudio, boolean removeVideo, CodecNameRecorder decoderFactory, boolean forceAudioTrack, AssetLoader.Listener listener) {
        this.removeAudio = removeAudio;
        this.removeVideo = removeVideo;
        this.decoderFactory = decoderFactory;
        this.forceAudioTrack = forceAudioTrack;
        this.listener = listener;
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        // With both flags set the array is empty; with only removeVideo set it holds just the
        // audio renderer at index 0.
        int count = (this.removeAudio ? 0 : 1) + (this.removeVideo ? 0 : 1);
        Renderer[] renderers = new Renderer[count];
        int index = 0;
        if (!this.removeAudio) {
            renderers[index++] = new SampleRenderer(C.TRACK_TYPE_AUDIO);
        }
        if (!this.removeVideo) {
            // index is 1 here when audio was added, else 0, so video always lands in the last
            // slot.
            renderers[index] = new SampleRenderer(C.TRACK_TYPE_VIDEO);
        }
        return renderers;
    }

    /** Hands the samples of one track type to the listener's sample consumer. */
    private final class SampleRenderer extends BaseRenderer {
        private final DecoderInputBuffer formatBuffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED);
        private Format inputFormat;
        private SampleConsumer sampleConsumer;
        private boolean ended;
        /**
         * True while a sample sits in the consumer's buffer but queueInputBuffer has not yet
         * accepted it.
         */
        private boolean pending;

        SampleRenderer(int trackType) {
            super(trackType);
        }

        @Override
        public String getName() {
            return getTrackType() == C.TRACK_TYPE_AUDIO ? "AssetLoaderAudioRenderer" : "AssetLoaderVideoRenderer";
        }

        @Override
        public int supportsFormat(Format format) {
            // Handled only when the format's MIME type maps to this renderer's track type, for
            // example an audio MIME type for the audio renderer.
            int formatSupport = MimeTypes.getTrackType(format.sampleMimeType) == getTrackType() ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE;
            return RendererCapabilities.create(formatSupport);
        }

        @Override
        public boolean isReady() {
            return isSourceReady();
        }

        @Override
        public boolean isEnded() {
            // Not ended until the end-of-stream buffer itself has been queued, because ended is
            // set before the consumer accepts that buffer.
            return this.ended && !this.pending;
        }

        @Override
        public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
            try {
                if (this.inputFormat == null) {
                    FormatHolder formatHolder = getFormatHolder();
                    // Returns without progress until the source yields a format; the next render
                    // call tries again.
                    if (readSource(formatHolder, this.formatBuffer, SampleStream.FLAG_REQUIRE_FORMAT) != C.RESULT_FORMAT_READ) {
                        return;
                    }
                    this.inputFormat = formatHolder.format;
                    listener.onTrackAdded(this.inputFormat, AssetLoader.SUPPORTED_OUTPUT_TYPE_ENCODED);
                }
                if (this.sampleConsumer == null) {
                    this.sampleConsumer = listener.onOutputFormat(this.inputFormat);
                    // A null consumer means the listener is not ready yet; a later render call
                    // retries, with the format already stored.
                    if (this.sampleConsumer == null) {
                        return;
                    }
                }
                // A sample the consumer could not take yet stays pending and is offered again first.
                while (true) {
                    if (!this.pending) {
                        // Once the end of stream is read nothing more is read; a null buffer means
                        // the consumer has no free input buffer.
                        DecoderInputBuffer buffer = this.ended ? null : this.sampleConsumer.getInputBuffer();
                        if (buffer == null || readSource(getFormatHolder(), buffer, 0) != C.RESULT_BUFFER_READ) {
                            return;
                        }
                        if (buffer.isEndOfStream()) {
                            this.ended = true;
                        } else {
                            // Shifts sample times so the stream starts at zero, for example a
                            // sample at 10,500,000 us with a 10,000,000 us offset becomes 500,000
                            // us.
                            buffer.timeUs -= getStreamOffsetUs();
                            buffer.flip();
                        }
                        this.pending = true;
                    }
                    // If the consumer refuses, pending stays true and the same buffer is offered
                    // again on the next render call.
                    if (!this.sampleConsumer.queueInputBuffer()) {
                        return;
                    }
                    this.pending = false;
                }
            } catch (ExportException e) {
                // An export error leaves the renderer ended with nothing pending, so isEnded
                // returns true, and the listener is told of the error.
                this.ended = true;
                this.pending = false;
                listener.onError(e);
            }
        }
    }
}
