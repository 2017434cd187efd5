package instance;

/**
 * The camera instance a finished camera step gives back; NONE when the step leaves no camera open.
 */
public enum CameraInstance {
    NONE
}
