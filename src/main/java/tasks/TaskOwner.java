package tasks;

/** Whoever started a pending task; kept with the callback that completes it. */
public interface TaskOwner {
}
