/*
 * Event marking a drag start at a PointF offset; two events are equal, and hash alike, exactly
 * when their offsets have the same coordinates.
 */
package app.crop2;

import android.graphics.PointF;

public final class DragStart implements CropEvent {
  public final PointF offset;

  public DragStart(PointF offset) {
    this.offset = offset;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DragStart) {
        DragStart other = (DragStart) o;
        if (offset.equals(other.offset)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return offset.hashCode();
  }

  @Override
  public String toString() {
    return "DragStart(offset=" + offset + ")";
  }
}
