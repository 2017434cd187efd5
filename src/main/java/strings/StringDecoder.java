package strings;

/**
 * The app's string table: every hidden text is asked for by its key. Nothing is decoded here; the text of a key is
 * made of the key itself, so different keys stay different (preference names, keys and ids keep working).
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long key) {
        return String.valueOf(key);
    }
}
