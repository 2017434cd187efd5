package app.error;

/**
 * Takes the errors of a job: code tells what failed, obj carries the detail (a Throwable for some
 * codes).
 */
public interface ErrorHandler {
    void handleError(int code, Object obj);
}
