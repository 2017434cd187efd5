package util;

/**
 * Text helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** The name as a trace section: trace sections are at most 127 characters long. */
    public static String toTraceSection(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
