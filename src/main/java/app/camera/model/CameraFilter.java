/*
 * Immutable value pairing a filter name with its preview drawable, compared and hashed by both
 * fields.
 */
package app.camera.model;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class CameraFilter {

  public final String filterName;
  public final Drawable filterImage;

  public CameraFilter(String filterName, Drawable filterImage) {
    this.filterName = filterName;
    this.filterImage = filterImage;
  }

  @Override
  public final boolean equals(
    Object other
  ) {
    if (this != other) {
      if (other instanceof CameraFilter) {
        CameraFilter that = (CameraFilter) other;
        // The name is dereferenced directly, so a null filterName throws NullPointerException
        // here, while the drawable goes through a null-tolerant comparison where two null images
        // count as equal.
        return filterName.equals(that.filterName) && Intrinsics.areEqual(filterImage, that.filterImage);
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
    int nameHash = filterName.hashCode();
    Drawable image = filterImage;
    // A missing drawable contributes 0, so a name hash of 5 with no image gives 5 * 31 + 0 = 155.
    int imageHash = image != null ? image.hashCode() : 0;
    return nameHash * 31 + imageHash;
  }

  @Override
  public final String toString(
  ) {
    return "CameraFilters(filterName=" + filterName + ", filterImage=" + filterImage + ")";
  }
}
