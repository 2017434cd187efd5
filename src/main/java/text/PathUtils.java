package text;

/**
 * String building helpers.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** Folds one more string into a running hash: (hash + text's hash) * multiplier. */
    public static int addHash(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** Appends text and then the closing character, and returns the whole builder's text. */
    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
