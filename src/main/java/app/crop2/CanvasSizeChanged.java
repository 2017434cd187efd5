/*
 * Event carrying a new canvas Size; two events are equal, and hash alike, exactly when their sizes
 * are equal.
 */
package app.crop2;

import android.util.Size;

public final class CanvasSizeChanged implements CropEvent {
  public final Size size;

  public CanvasSizeChanged(Size size) {
    this.size = size;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CanvasSizeChanged) {
        CanvasSizeChanged other = (CanvasSizeChanged) o;
        if (size.equals(other.size)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return size.hashCode();
  }

  @Override
  public String toString() {
    return "CanvasSizeChanged(size=" + size + ")";
  }
}
