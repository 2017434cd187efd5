package audio;

import media.FrameCallback;

/** Where a PlaybackController sends its frames: callbacks, output size and the resume position. */
public interface PlaybackSink {
    void addCallback(FrameCallback callback);

    void setSize(int width, int height);

    void resume(long position);
}
