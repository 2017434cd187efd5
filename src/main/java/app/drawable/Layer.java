package app.drawable;

/**
 * A layer of an animation.
 */
public interface Layer {
}
