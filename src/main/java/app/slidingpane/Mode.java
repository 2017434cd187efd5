package app.slidingpane;

/**
 * Told when the folding feature of the window changes.
 */
public interface Mode {
}
