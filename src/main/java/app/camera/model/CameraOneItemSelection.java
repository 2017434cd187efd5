/*
 * Holds an item string together with a selected flag that starts false; equality and hashing cover
 * both, so two objects for the same item differ whenever only one is selected.
 */
package app.camera.model;

public final class CameraOneItemSelection {

  public final String cameraOneItem;
  /**
   * Mutable yet part of equals and hashCode, so flipping it changes the object's hash value.
   */
  public boolean cameraOneItemSelection;


  public CameraOneItemSelection(String cameraOneItem) {
    this.cameraOneItem = cameraOneItem;
    this.cameraOneItemSelection = false;
  }

  @Override
  public final boolean equals(
    Object other
  ) {
    if (this != other) {
      if (other instanceof CameraOneItemSelection) {
        CameraOneItemSelection that = (CameraOneItemSelection) other;
        return cameraOneItem.equals(that.cameraOneItem) && cameraOneItemSelection == that.cameraOneItemSelection;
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
    int itemHash = cameraOneItem.hashCode();
    // Boolean.hashCode yields 1231 for true and 1237 for false, added to the item hash after
    // multiplying it by 31.
    return itemHash * 31 + Boolean.hashCode(this.cameraOneItemSelection);
  }

  @Override
  public final String toString(
  ) {
    return "CameraOneItemSelections(cameraOneItem=" + cameraOneItem + ", cameraOneItemSelection=" + cameraOneItemSelection + ")";
  }
}
