package timing;

/**
 * Tells the time.
 */
public interface TimeSource {
    long currentTimeMillis();
}
