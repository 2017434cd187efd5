package listeners;

/**
 * Destination of written values.
 */
public interface ValueSink {
}
