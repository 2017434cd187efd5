package codec;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

import v4.BufferQueue;

/**
 * Queues a codec's input buffers from its own thread. start starts the thread; flush and
 * awaitPending wait until everything posted to it so far has run; shutdown stops it.
 */
public final class SyncCodec implements BufferQueue {
    private final MediaCodec codec;
    private final HandlerThread thread;
    private Handler handler;
    private boolean started;

    public SyncCodec(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    @Override
    public void start() {
        if (!started) {
            thread.start();
            handler = new Handler(thread.getLooper());
            started = true;
        }
    }

    @Override
    public void flush() {
        awaitPending();
    }

    @Override
    public void shutdown() {
        if (started) {
            flush();
            thread.quit();
            started = false;
        }
    }

    @Override
    public void awaitPending() {
        if (!started) {
            return;
        }
        ConditionVariable done = new ConditionVariable();
        handler.post(done::open);
        done.block();
    }
}
