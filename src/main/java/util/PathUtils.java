package util;

/**
 * String building helpers.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** Appends first and then second to the builder, and returns the builder's whole text. */
    public static String concat(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
