/*
 * Event carrying a drag offset as a PointF; equality and hash follow the point's coordinates, so
 * events with the same offset compare equal.
 */
package app.crop2;

import android.graphics.PointF;

public final class DragBy implements CropEvent {
  public final PointF offset;

  public DragBy(PointF offset) {
    this.offset = offset;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DragBy) {
        DragBy other = (DragBy) o;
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
    return "DragBy(offset=" + offset + ")";
  }
}
