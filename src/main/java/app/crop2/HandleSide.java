/*
 * Names the eight crop handles: the four corners first, then the four edges.
 */
package app.crop2;

public enum HandleSide {
  TopLeft,
  TopRight,
  BottomLeft,
  BottomRight,
  Left,
  Top,
  Right,
  Bottom
}
