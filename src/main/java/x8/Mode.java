package x8;

/**
 * The TrimmerSlider handle being dragged: the left (range start) or the right (range end) one.
 */
public enum Mode {
    LEFT, RIGHT
}
