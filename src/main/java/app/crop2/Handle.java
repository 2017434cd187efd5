/*
 * Touch state tied to one HandleSide; two such states are equal when they name the same side, and
 * they hash by that side.
 */
package app.crop2;

import app.touch.TouchState;

public final class Handle extends TouchState {
  public final HandleSide handle;

  public Handle(HandleSide handle) {
    this.handle = handle;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Handle) {
        Handle other = (Handle) o;
        if (handle == other.handle) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return handle.hashCode();
  }

  @Override
  public String toString() {
    return "Handle(handle=" + handle + ")";
  }
}
