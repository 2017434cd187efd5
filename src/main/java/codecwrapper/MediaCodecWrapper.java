package codecwrapper;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import v4.BufferQueue;

/**
 * A codec together with the thread its callbacks arrive on and the queue its input buffers go
 * through.
 */
public final class MediaCodecWrapper {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferQueue bufferQueue;
    private boolean released;

    public MediaCodecWrapper(MediaCodec codec, HandlerThread callbackThread, BufferQueue bufferQueue) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.bufferQueue = bufferQueue;
    }

    /**
     * Starts the callback thread, configures the codec with flags and starts the input queue.
     */
    public static void configure(MediaCodecWrapper wrapper, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        wrapper.callbackThread.start();
        wrapper.codec.configure(format, surface, crypto, flags);
        wrapper.bufferQueue.start();
    }

    /** Stops the input queue, releases the codec and ends the callback thread; later calls do nothing. */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        try {
            bufferQueue.shutdown();
        } finally {
            codec.release();
            callbackThread.quit();
        }
    }
}
