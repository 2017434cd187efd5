/*
 * Holds one RectF per crop handle, four corners and four edges, as a value: equality compares all
 * eight rects by value, and the hash folds them with multiplier 31. ApplyCropState fills it from
 * HandleGeometry.cornerRects.
 */
package app.crop2;

import android.graphics.RectF;

public final class HandlesRect {
  public final RectF topLeft;
  public final RectF topRight;
  public final RectF bottomLeft;
  public final RectF bottomRight;
  public final RectF top;
  public final RectF bottom;
  public final RectF right;
  public final RectF left;

  /**
   * Edge rects are passed in the order top, bottom, right, left, which differs from the HandleSide
   * order Left, Top, Right, Bottom, so match the arguments by name when building one.
   */
  public HandlesRect(
      RectF topLeft,
      RectF topRight,
      RectF bottomLeft,
      RectF bottomRight,
      RectF top,
      RectF bottom,
      RectF right,
      RectF left) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.top = top;
    this.bottom = bottom;
    this.right = right;
    this.left = left;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof HandlesRect) {
        HandlesRect other = (HandlesRect) o;
        if (topLeft.equals(other.topLeft)
            && topRight.equals(other.topRight)
            && bottomLeft.equals(other.bottomLeft)
            && bottomRight.equals(other.bottomRight)
            && top.equals(other.top)
            && bottom.equals(other.bottom)
            && right.equals(other.right)
            && left.equals(other.left)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in constructor order; because RectF is mutable, changing a stored rect
    // after the object has been hashed changes its hash.
    int result = topLeft.hashCode() * 31;
    result = (topRight.hashCode() + result) * 31;
    result = (bottomLeft.hashCode() + result) * 31;
    result = (bottomRight.hashCode() + result) * 31;
    result = (top.hashCode() + result) * 31;
    result = (bottom.hashCode() + result) * 31;
    result = (right.hashCode() + result) * 31;
    return left.hashCode() + result;
  }

  @Override
  public String toString() {
    return "HandlesRect(topLeft=" + topLeft + ", topRight=" + topRight + ", bottomLeft=" + bottomLeft
        + ", bottomRight=" + bottomRight + ", top=" + top + ", bottom=" + bottom + ", right=" + right
        + ", left=" + left + ")";
  }
}
