package clocks;

/**
 * A clock: its current time and the time it started at, in its own base.
 */
public interface Clock {
    long getNow();

    long getStart();
}
