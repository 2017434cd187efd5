package codec;

import android.media.MediaCodec;

/**
 * A MediaCodec encoder. state is a state code: 1 configured, 2 started, 3 paused, 4 stopping,
 * 5 pending start, 6 pending start paused, 7 pending release, 8 error, 9 released. output is its
 * input (an OutputSurface for surface input); surfaceRemoved tells that the input surface is gone,
 * stopped that the codec was stopped or flushed after the end of stream, stopAfterFlush whether
 * such a stop stops the codec rather than flushing it.
 */
public final class EncoderImpl {
    public final String tag;
    public final MediaCodec codec;
    public final Object output;
    public int state = 1;
    public boolean surfaceRemoved;
    public boolean stopAfterFlush;
    public boolean stopped;

    public EncoderImpl(String tag, MediaCodec codec, Object output) {
        this.tag = tag;
        this.codec = codec;
        this.output = output;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Resets the codec, which clears the stopped flag. */
    public void resetCodec() {
        codec.reset();
        this.stopped = false;
    }

    /** Starts a configured encoder. */
    public void signal() {
        if (state == 1) {
            codec.start();
            setState(2);
        }
    }

    /** Pauses a started encoder. */
    public void closeDown() {
        if (state == 2) {
            setState(3);
        }
    }

    /** Releases the codec for good. */
    public void cleanup() {
        codec.release();
        setState(9);
    }
}
