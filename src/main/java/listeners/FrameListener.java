package listeners;

import media.FrameInfo;

/**
 * Listener for frames and the end of the frame stream.
 */
public interface FrameListener {
    void dispatchFrame(FrameInfo frameInfo, long presentationTimeUs);

    void finish();

    void onRelease(FrameInfo frameInfo);
}
