package app.util;

/**
 * String building helpers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the number and then the text, and returns the builder's whole text. */
    public static String appendAndBuild(int value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
