package executors;

/** Told about a failure of a task run on a wrapped executor. */
public interface ExceptionHandler {
    void handle(Throwable error);
}
