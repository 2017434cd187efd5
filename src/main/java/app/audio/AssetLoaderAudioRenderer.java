/*
 * Audio renderer that copies input from a reader made by the source factory into the decoder input
 * queue. createDecoder must run first, because it sets the reader that readAudioOutput and
 * shouldSkipBuffer use. Each readAudioOutput call fills the next free buffer with data, time and
 * flags, or queues an empty buffer flagged 4 when the reader reaches end of stream.
 * shouldSkipBuffer shifts buffer times by offsetUs and drops any that land before zero.
 */
package app.audio;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AssetLoaderAudioRenderer extends BaseRenderer {
    public boolean inputDone;
    public final app.source.SourceFactory sourceFactory;

    @Override
    public final String getName() {
        return "ExoAssetLoaderAudioRenderer";
    }

    public AssetLoaderAudioRenderer(app.source.SourceFactory sourceFactory, app.playback.Callback callback, RendererOptions options) {
        super(1, callback, options);
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final boolean readAudioOutput() throws DecoderException {
        MediaCodec.BufferInfo bufferInfo = null;
        // With no free input buffer nothing can be fed, so the call reports false.
        app.decoder.DecoderBuffer decoderBuffer = this.queue.nextInput();
        boolean fed = false;
        if (decoderBuffer == null) {
            return false;
        }
        if (!this.inputDone) {
            // At end of input an empty buffer flagged 4 is queued, and endOfStream copies the
            // queue's end-of-stream state.
            if (this.reader.isEndOfStream()) {
                ByteBuffer byteBuffer = decoderBuffer.data;
                byteBuffer.getClass();
                ((Buffer) byteBuffer).limit(0);
                decoderBuffer.addFlag(4);
                this.endOfStream = this.queue.isEndOfStream();
                return false;
            }
            ByteBuffer byteBuffer2;
            InputReader assetLoaderInputReader = this.reader;
            // read(true) exposes reader.data; if it fails, nothing is fed and the call returns
            // false.
            if (assetLoaderInputReader.read(true)) {
                byteBuffer2 = assetLoaderInputReader.data;
            } else {
                byteBuffer2 = null;
            }
            if (byteBuffer2 == null) {
                return false;
            }
            // The buffer must grow to the data's size first, or put would overflow; flip then
            // readies it for reading.
            decoderBuffer.ensureSize(byteBuffer2.limit());
            ((Buffer) decoderBuffer.data.put(byteBuffer2)).flip();
            InputReader assetLoaderInputReader2 = this.reader;
            if (assetLoaderInputReader2.read(false)) {
                bufferInfo = assetLoaderInputReader2.info;
            }
            // read(false) must succeed here; otherwise bufferInfo is still null and this throws
            // NullPointerException.
            bufferInfo.getClass();
            decoderBuffer.timeUs = bufferInfo.presentationTimeUs;
            decoderBuffer.flags = bufferInfo.flags;
            this.reader.release();
            // While inputDone is true, later calls skip reading, until queue.isEndOfStream() is
            // true; then it resets and the call returns true.
            this.inputDone = true;
        }
        if (this.queue.isEndOfStream()) {
            this.inputDone = false;
            fed = true;
        }
        return fed;
    }

    @Override
    public final void createDecoder(androidx.media3.common.MediaItem mediaItem) {
        this.reader = this.sourceFactory.create(mediaItem);
    }

    @Override
    public final boolean shouldSkipBuffer(app.decoder.DecoderBuffer decoderBuffer) {
        // Buffers flagged 4 pass through with their time unshifted.
        if (decoderBuffer.hasFlag(4)) {
            return false;
        }
        // The time is shifted in place, so handling the same buffer twice shifts it twice. For
        // example, timeUs 1000 with offsetUs 1500 becomes -500, and with a reader set the buffer
        // is skipped.
        decoderBuffer.timeUs -= this.offsetUs;
        // Without a reader, a negative time is kept and the buffer is not skipped.
        if (this.reader == null || decoderBuffer.timeUs >= 0) {
            return false;
        }
        decoderBuffer.skip();
        return true;
    }
}
