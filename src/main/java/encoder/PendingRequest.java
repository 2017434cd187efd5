package encoder;

import android.media.MediaCodec;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An input buffer of a codec, handed out to be filled. begin queues it to the codec with its
 * presentation time, as the end of the stream when inUse is set; terminated is set once it is
 * queued, and terminationFuture then completes, or fails with what queueing threw.
 */
public final class PendingRequest {
    public final MediaCodec codec;
    public final int bufferIndex;
    public final ByteBuffer buffer;
    public final AtomicBoolean terminated = new AtomicBoolean(false);
    public final ListenableFuture terminationFuture;
    public boolean inUse;
    public long presentationTimeUs;
    private CallbackToFutureAdapter.Completer terminationCompleter;

    public PendingRequest(MediaCodec codec, int bufferIndex) {
        this.codec = codec;
        this.bufferIndex = bufferIndex;
        this.buffer = codec.getInputBuffer(bufferIndex);
        this.terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
            this.terminationCompleter = completer;
            return "Terminate InputBuffer";
        });
    }

    public void setPresentationTimeUs(long presentationTimeUs) {
        if (this.terminated.get()) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        this.presentationTimeUs = presentationTimeUs;
    }

    /** Queues the buffer; false when it was already queued or queueing failed. */
    public boolean begin() {
        if (this.terminated.getAndSet(true)) {
            return false;
        }
        try {
            this.codec.queueInputBuffer(this.bufferIndex, this.buffer.position(), this.buffer.limit(), this.presentationTimeUs,
                    this.inUse ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
            this.terminationCompleter.set(null);
            return true;
        } catch (IllegalStateException e) {
            this.terminationCompleter.setException(e);
            return false;
        }
    }
}
