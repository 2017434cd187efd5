/*
 * Mutable holder for a page position and a float offset.
 */
package app.pager;

public final class PositionInfo {
    public int position;
    public float offset;
}
