package video;

/**
 * One recording of the copied CameraX recorder code; the recorder finishes it with an error code
 * and cause. finished tells whether it has been finished.
 */
public class RecordingSession {
    public boolean finished;
    public int errorCode;
    public Throwable cause;
}
