package video;

import java.util.concurrent.Future;

import encoder.MediaEncoder;

/**
 * The recorder state the copied CameraX recorder code works on: its state number (2 reset, 3
 * stopping), the active recording and the session being recorded, a task started ahead of time,
 * the future of a pending state change and the video encoder.
 */
public class RecorderCore {
    public int state;
    public Object activeRecording;
    public PendingTask pendingTask;
    public boolean stopPending;
    public RecordingSession currentSession;
    public Future stateFuture;
    public MediaEncoder encoder;
    public boolean sourceStopped;

    /** Stops taking frames from the source; force also drops what is buffered. */
    public void stopSource(boolean force) {
        sourceStopped = true;
        if (force) {
            activeRecording = null;
        }
    }

    /** Ends the session with the given error code and cause. */
    public void finishSession(RecordingSession session, int errorCode, Throwable cause) {
        session.finished = true;
        session.errorCode = errorCode;
        session.cause = cause;
        if (currentSession == session) {
            currentSession = null;
        }
    }

    public static void releaseEncoder(MediaEncoder encoder) {
        encoder.release();
    }
}
