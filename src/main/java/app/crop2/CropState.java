/*
 * Holds one snapshot of the crop screen: the displayed bitmap, crop and image rects, handle rects,
 * canvas size, drag and gridline flags, and the aspect ratio. All fields are final, and
 * ApplyCropState and CropStateTransform produce new snapshots through copy, which takes each field
 * from the old snapshot or from an argument according to a bit mask. Equality and hashing cover
 * all eight fields, so snapshots with equal contents compare equal.
 */
package app.crop2;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class CropState {
  public final Bitmap bitmap;
  public final RectF cropRect;
  public final RectF imageRect;
  public final HandlesRect handles;
  public final Size canvasSize;
  public final boolean isDragging;
  public final boolean gridlinesActive;
  public final float aspectRatio;

  public CropState(
      Bitmap bitmap,
      RectF cropRect,
      RectF imageRect,
      HandlesRect handles,
      Size canvasSize,
      boolean isDragging,
      boolean gridlinesActive,
      float aspectRatio) {
    this.bitmap = bitmap;
    this.cropRect = cropRect;
    this.imageRect = imageRect;
    this.handles = handles;
    this.canvasSize = canvasSize;
    this.isDragging = isDragging;
    this.gridlinesActive = gridlinesActive;
    this.aspectRatio = aspectRatio;
  }

  /** Copies {@code state}; every value whose bit is set in {@code mask} is taken from {@code state}. */
  public static CropState copy(
      CropState state,
      Bitmap bitmap,
      RectF cropRect,
      RectF imageRect,
      HandlesRect handles,
      Size canvasSize,
      boolean isDragging,
      boolean gridlinesActive,
      float aspectRatio,
      int mask) {
    // Bits by field: 1 bitmap, 2 cropRect, 4 imageRect, 8 handles, 0x10 canvasSize, 0x20
    // isDragging, 0x40 gridlinesActive, 0x80 aspectRatio. Example: 0x9f keeps every field except
    // isDragging and gridlinesActive, so only those two arguments are read; 32 keeps only
    // isDragging.
    Bitmap newBitmap = (mask & 1) != 0 ? state.bitmap : bitmap;
    RectF newCropRect = (mask & 2) != 0 ? state.cropRect : cropRect;
    RectF newImageRect = (mask & 4) != 0 ? state.imageRect : imageRect;
    HandlesRect newHandles = (mask & 8) != 0 ? state.handles : handles;
    Size newCanvasSize = (mask & 0x10) != 0 ? state.canvasSize : canvasSize;
    boolean newIsDragging = (mask & 0x20) != 0 ? state.isDragging : isDragging;
    boolean newGridlinesActive = (mask & 0x40) != 0 ? state.gridlinesActive : gridlinesActive;
    float newAspectRatio = (mask & 0x80) != 0 ? state.aspectRatio : aspectRatio;
    return new CropState(
        newBitmap,
        newCropRect,
        newImageRect,
        newHandles,
        newCanvasSize,
        newIsDragging,
        newGridlinesActive,
        newAspectRatio);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CropState) {
        CropState other = (CropState) o;
        // The bitmap comparison tolerates null, and aspectRatio uses Float.compare, so NaN equals
        // NaN but 0f and -0f differ. RectF compares by value, so mutating a stored rect changes
        // the result.
        if (Intrinsics.areEqual(bitmap, other.bitmap)
            && cropRect.equals(other.cropRect)
            && imageRect.equals(other.imageRect)
            && handles.equals(other.handles)
            && canvasSize.equals(other.canvasSize)
            && isDragging == other.isDragging
            && gridlinesActive == other.gridlinesActive
            && Float.compare(aspectRatio, other.aspectRatio) == 0) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash with multiplier 31 in declaration order, over the same fields equals
    // compares.
    int result = bitmap.hashCode() * 31;
    result = (cropRect.hashCode() + result) * 31;
    result = (imageRect.hashCode() + result) * 31;
    result = (handles.hashCode() + result) * 31;
    result = (canvasSize.hashCode() + result) * 31;
    result = (Boolean.hashCode(isDragging) + result) * 31;
    result = (Boolean.hashCode(gridlinesActive) + result) * 31;
    return Float.hashCode(aspectRatio) + result;
  }

  @Override
  public String toString() {
    return "CropState(bitmap=" + bitmap + ", cropRect=" + cropRect + ", imageRect=" + imageRect
        + ", handles=" + handles + ", canvasSize=" + canvasSize + ", isDragging=" + isDragging
        + ", gridlinesActive=" + gridlinesActive + ", aspectRatio=" + aspectRatio + ")";
  }
}
