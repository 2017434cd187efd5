package codec;

import android.os.HandlerThread;

import providers.Provider;

/**
 * Makes the threads a codec works on, one new thread per get: which 0 gives the thread codec
 * callbacks arrive on, any other value the thread input buffers are queued from. The track type
 * goes into the thread's name.
 */
public final class ThreadSupplier implements Provider {
    private final int trackType;
    private final int which;

    public ThreadSupplier(int trackType, int which) {
        this.trackType = trackType;
        this.which = which;
    }

    @Override
    public Object get() {
        String label = which == 0 ? "MediaCodecAsyncAdapter:" : "MediaCodecQueueingThread:";
        return new HandlerThread(label + trackName(trackType));
    }

    private static String trackName(int trackType) {
        switch (trackType) {
            case 1:
                return "Audio";
            case 2:
                return "Video";
            default:
                return "Unknown(" + trackType + ")";
        }
    }
}
