package app.content;

/**
 * Something an animation draws.
 */
public interface Content {
}
