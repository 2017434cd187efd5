package scheduling;

/**
 * A unit of work handed to a scheduler.
 */
public abstract class Task implements Runnable {
}
