package app.progress;

/**
 * Marks an object that shows the progress of a job; it declares no method of its own.
 */
public interface ProgressPresenter {
}
