package app.net;

/** A failure of an OpenGL or EGL call. */
public final class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }

    public GlException(String message, Throwable cause) {
        super(message, cause);
    }
}
