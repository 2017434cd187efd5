package app.render;

/**
 * Options for making an animation's content.
 */
public interface ContentOptions {
}
