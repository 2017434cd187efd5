package core;

import media.FrameInfo;

/**
 * Receiver of frames and of the pause, resume and end of the frame stream.
 */
public interface FrameDelegate {
    void dispatchFrame(FrameInfo frameInfo, long presentationTimeUs);

    void finish();

    void onRelease(FrameInfo frameInfo);

    void pause();

    void resume();
}
