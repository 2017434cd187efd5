package text;

/** Fails a call whose argument is wrong, with the message made of the given parts. */
public final class Errors {
    private Errors() {
    }

    public static void report(String... parts) {
        StringBuilder message = new StringBuilder();
        for (String part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
