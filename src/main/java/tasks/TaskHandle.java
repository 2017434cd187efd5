package tasks;

/** The completing side of a pending task: complete(value) finishes it with the value. */
public interface TaskHandle {
    void complete(Object value);
}
