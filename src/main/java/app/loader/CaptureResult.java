package app.loader;

/** The camera's result for one capture (its metadata), carried with the captured image. */
public interface CaptureResult {
}
