package app.text;

/**
 * Message formatting.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** firstLabel, first, secondLabel, second, in that order: ("a: ", 1, ", b: ", 2) gives "a: 1, b: 2". */
    public static String format(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
