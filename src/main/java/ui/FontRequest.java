package ui;

/**
 * A font being fetched and the callback to tell once it is ready (may be null).
 */
public final class FontRequest {
    public final Object callback;

    public FontRequest(Object callback) {
        this.callback = callback;
    }
}
