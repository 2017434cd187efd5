/*
 * Checked exception for a decoder failure that keeps both message and cause.
 */
package app.audio;

/**
 * A decoder failed.
 */
public class DecoderException extends Exception {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
