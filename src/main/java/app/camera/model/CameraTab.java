/*
 * Wraps a single tab title string; equality and hash delegate entirely to that string, and
 * toString builds its text through WindowUtils.concat.
 */
package app.camera.model;

import app.window.WindowUtils;

public final class CameraTab {

  public final String cameraTabs;

  public CameraTab(String cameraTabs) {
    this.cameraTabs = cameraTabs;
  }

  @Override
  public final boolean equals(
    Object other
  ) {
    if (this != other) {
      if (other instanceof CameraTab) {
        CameraTab that = (CameraTab) other;
        // Calls equals on the title directly, so a null title throws here.
        return cameraTabs.equals(that.cameraTabs);
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode(
  ) {
    return cameraTabs.hashCode();
  }

  @Override
  public final String toString(
  ) {
    return WindowUtils.concat("CameraTabs(cameraTabs=", cameraTabs, ")");
  }
}
