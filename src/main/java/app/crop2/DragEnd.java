/*
 * Drag-release event with no data, shared as INSTANCE and compared by identity.
 */
package app.crop2;

public final class DragEnd implements CropEvent {
  public static final DragEnd INSTANCE = new DragEnd();
}
