package app.touch;

/**
 * What the current touch on the crop screen is doing: nothing (NoneState), moving the whole crop
 * rectangle (MoveState) or dragging one handle (Handle).
 */
public abstract class TouchState {
}
