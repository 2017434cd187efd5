package time;

/**
 * Converts a time value of one clock base into another.
 */
public interface TimeConverter {
    Object apply(Object time);
}
