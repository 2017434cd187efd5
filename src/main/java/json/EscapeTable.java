package json;

/**
 * JSON string escaping. flags[c] is 0 for a character written as is, 1 for one written as
 * replacements[c], and otherwise the character written after a backslash.
 */
public final class EscapeTable {
    public static final byte[] flags = new byte[93];
    public static final String[] replacements = new String[93];

    static {
        for (int c = 0; c < 32; c++) {
            flags[c] = 1;
            replacements[c] = "\\u00" + Character.forDigit(c >> 4, 16) + Character.forDigit(c & 15, 16);
        }
        mark('"', '"');
        mark('\\', '\\');
        mark('\t', 't');
        mark('\b', 'b');
        mark('\n', 'n');
        mark('\r', 'r');
        mark('\f', 'f');
    }

    private static void mark(char c, char escape) {
        flags[c] = (byte) escape;
        replacements[c] = "\\" + escape;
    }

    private EscapeTable() {
    }
}
