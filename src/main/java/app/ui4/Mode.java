package app.ui4;

/**
 * Formats the progress text of CameraCircleProgressBarView; the view draws its percentage text
 * only while it has one.
 */
public interface Mode {
}
