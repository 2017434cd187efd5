package util;

/** Character tables. */
public final class Chars {
    /** The hexadecimal digits in lower case, by value. */
    public static final char[] TABLE = "0123456789abcdef".toCharArray();

    private Chars() {
    }
}
