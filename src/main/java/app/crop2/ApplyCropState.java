/*
 * Builds the next CropState once the image has been placed on a canvas. From the scaled image's
 * offset and size and a crop rect computed beforehand, it derives the image rect, the handle
 * rects, the gridline flag and the aspect ratio, and writes them over the previous state.
 * KeylineState.updateCanvasSize creates one and applies it at once, passing itself so invoke can
 * read the current ratio mode, grid mode and startSpace.
 */
package app.crop2;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;

import app.crop.AspectRatio;
import app.crop.FreeForm;
import app.crop.GridVisibility;
import app.crop.Original;
import app.geometry.HandleGeometry;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import util.IoUtils;

public final class ApplyCropState implements Function1<CropState, CropState> {

  public final float offsetX;
  public final float offsetY;
  public final Size targetSize;
  public final RectF cropRect;
  public final KeylineState keylineState;
  public final float canvasWidth;
  public final float canvasHeight;

  public final Bitmap bitmap;
  public final Size canvasSize;

  public ApplyCropState(
      float offsetX,
      float offsetY,
      Size targetSize,
      RectF cropRect,
      KeylineState keylineState,
      float canvasWidth,
      float canvasHeight,
      Bitmap bitmap,
      Size canvasSize) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.targetSize = targetSize;
    this.cropRect = cropRect;
    this.keylineState = keylineState;
    this.canvasWidth = canvasWidth;
    this.canvasHeight = canvasHeight;
    this.bitmap = bitmap;
    this.canvasSize = canvasSize;
  }

  /**
   * Only isDragging survives from previous, because mask 32 is bit 0x20, so the false passed for
   * it is ignored. Example: offset (10, 20) with a 300x200 target gives image rect (10, 20, 310,
   * 220).
   */
  @Override
  public CropState invoke(CropState previous) {
    float l = this.offsetX;
    float t = this.offsetY;
    RectF r = new RectF(l, t, l + this.targetSize.getWidth(), t + this.targetSize.getHeight());
    KeylineState state = this.keylineState;
    RectF cR = this.cropRect;
    HandlesRect cornerRects = HandleGeometry.cornerRects(cR, state.startSpace);
    boolean gridlinesActive = state.endKeylines == GridVisibility.ALWAYS;

    // FreeForm is stored here as 0 rather than as a missing ratio, and any ratio kind not handled
    // below throws.
    float aspectRatio;
    IoUtils keyline = (IoUtils) state.defaultKeyline;
    if (keyline instanceof AspectRatio) {
      aspectRatio = ((AspectRatio) keyline).ratio;
    } else if (keyline.equals(FreeForm.instance)) {
      aspectRatio = 0f;
    } else if (keyline.equals(Original.instance)) {
      aspectRatio = this.canvasWidth / this.canvasHeight;
    } else {
      throw new NoWhenBranchMatchedException();
    }

    return CropState.copy(
        previous,
        this.bitmap,
        cR,
        r,
        cornerRects,
        this.canvasSize,
        false,
        gridlinesActive,
        aspectRatio,
        32);
  }
}
