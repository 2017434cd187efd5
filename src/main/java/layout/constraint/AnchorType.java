/*
 * Lists the anchor kinds, with NONE first and the three centering kinds last.
 */
package layout.constraint;

public enum AnchorType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y;

    private AnchorType() {
    }
}
