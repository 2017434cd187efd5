package requests;

/**
 * A source of times: the time now and the time it started at.
 */
public interface PendingRequest {
    long getTimestamp();

    long getStartTime();
}
