package app.audio;

/**
 * Gives the items a session plays.
 */
public interface ItemSource {
}
