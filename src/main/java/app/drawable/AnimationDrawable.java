package app.drawable;

/**
 * The drawable an animation is drawn into.
 */
public interface AnimationDrawable {
}
