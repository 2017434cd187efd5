/*
 * Holds either a string or a byte array, never both, and source tells which one: 0 for text and 1
 * for bytes.
 */
package app.webview;

import java.util.Objects;

public final class StringHolder {
    public final String text;
    public final byte[] bytes;
    public final int source;

    public StringHolder(String str) {
        this.text = str;
        this.bytes = null;
        this.source = 0;
    }

    public StringHolder(byte[] bequeathal) {
        // Only the byte form rejects null; the text form accepts a null string.
        Objects.requireNonNull(bequeathal);
        this.text = null;
        this.bytes = bequeathal;
        this.source = 1;
    }
}
