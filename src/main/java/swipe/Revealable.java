/*
 * Lets callers read an intrinsic width and a primary-action swipe mode, and set a revealed width.
 */
package swipe;

public interface Revealable
{

    public abstract int getIntrinsicWidth();

    public abstract int getPrimaryActionSwipeMode();

    public abstract void setRevealedWidth(int width);
}
