/*
 * Singleton touch state; all instances are equal and share one hash, and CropStateTransform treats
 * it as not dragging.
 */
package app.crop2;

import app.touch.TouchState;

public final class NoneState extends TouchState {
  public static final NoneState INSTANCE = new NoneState();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NoneState)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -1195319414;
  }

  @Override
  public String toString() {
    return "None";
  }
}
