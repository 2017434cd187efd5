/*
 * Describes one capture size option: pixel width and height, three display strings for ratio,
 * category and label, and a selection flag that starts false. Equality compares all six fields and
 * calls equals directly on the strings, so a null string in this object throws when compared.
 * Hashing folds the two dimensions first and then each string in turn, with the flag added at the
 * end.
 */
package app.camera.model;

import text.PathUtils;

public final class CameraPhotoVideoSize {

  public final int photoVideoWidth;
  public final int photoVideoHeight;
  public final String photosRatios;
  public final String videosCategories;
  public final String sizesTexts;
  /**
   * Included in equals and hashCode, so toggling the selection changes both equality with other
   * options and the hash value.
   */
  public boolean cameraSelection;

  public CameraPhotoVideoSize(int photoVideoWidth, int photoVideoHeight, String photosRatios, String videosCategories, String sizesTexts) {
    this.photoVideoWidth = photoVideoWidth;
    this.photoVideoHeight = photoVideoHeight;
    this.photosRatios = photosRatios;
    this.videosCategories = videosCategories;
    this.sizesTexts = sizesTexts;
    this.cameraSelection = false;
  }

  @Override
  public final boolean equals(
    Object other
  ) {
    if (this != other) {
      if (other instanceof CameraPhotoVideoSize) {
        CameraPhotoVideoSize that = (CameraPhotoVideoSize) other;
        return photoVideoWidth == that.photoVideoWidth
                && photoVideoHeight == that.photoVideoHeight
                && photosRatios.equals(that.photosRatios)
                && videosCategories.equals(that.videosCategories)
                && sizesTexts.equals(that.sizesTexts)
                && cameraSelection == that.cameraSelection;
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
    int widthHash = Integer.hashCode(photoVideoWidth);
    // Width and height are folded as width * 31 + height, multiplied by 31, then passed with each
    // string in turn to PathUtils.addHash with factor 31; the flag's hash (1231 or 1237) is added
    // last rather than multiplied in. For 1920 x 1080 the seed is (1920 * 31 + 1080) * 31 = 60600
    // * 31 = 1878600 before the strings are mixed in.
    return Boolean.hashCode(cameraSelection) + PathUtils.addHash(PathUtils.addHash(PathUtils.addHash((widthHash * 31 + Integer.hashCode(photoVideoHeight)) * 31, 31, photosRatios), 31, videosCategories), 31, sizesTexts);
  }

  @Override
  public final String toString(
  ) {
    return "CameraPhotoVideoSizes(cameraPhotoVideoWidth=" + photoVideoWidth + ", cameraPhotoVideoHeight=" + photoVideoHeight + ", cameraPhotosRatios=" + photosRatios + ", cameraVideosCategories=" + videosCategories + ", cameraSizesTexts=" + sizesTexts + ", cameraSelection=" + cameraSelection + ")";
  }
}
