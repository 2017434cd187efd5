package text;

/**
 * Small string builders shared by the screens.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** prefix followed by value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Joins the three parts in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
