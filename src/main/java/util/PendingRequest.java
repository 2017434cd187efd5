package util;

/**
 * Growable char buffer of a text writer; position is where the next character goes.
 */
public final class PendingRequest {
    public Object buffer = new char[128];
    public int position;

    /** Makes room for count characters at from, growing the buffer at least twofold. */
    public void reserve(int from, int count) {
        char[] current = (char[]) this.buffer;
        int needed = from + count;
        if (current.length < needed) {
            char[] grown = new char[Math.max(needed, current.length * 2)];
            System.arraycopy(current, 0, grown, 0, from);
            this.buffer = grown;
        }
    }
}
