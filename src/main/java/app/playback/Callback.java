package app.playback;

/**
 * Told what a renderer produces and when it ends.
 */
public interface Callback {
}
