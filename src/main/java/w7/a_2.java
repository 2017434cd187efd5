/*
 * Joins three strings, in the given order, into one.
 */
package w7;

/**
 * String building helpers.
 */
public final class a_2 {
    private a_2() {
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
