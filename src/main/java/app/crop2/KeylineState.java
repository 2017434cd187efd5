/*
 * Serves two unrelated roles depending on its constructor. Built from a bitmap, it holds the crop
 * screen's content scale, grid mode, ratio mode and touch slops; updateCanvasSize scales the
 * bitmap into the canvas, centres a crop rect and stores the resulting CropState in
 * startPositions. Built from keyline lists, it precomputes step positions so interpolate can blend
 * neighbouring KeylineSets as the scroll passes the start or end limit. The static helpers rebuild
 * a KeylineSet with one keyline moved or with the keylines stretched.
 */
package app.crop2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

import app.crop.AspectRatio;
import app.crop.FreeForm;
import app.crop.GridVisibility;
import app.crop.Original;
import app.flags.Flags;
import app.keyline.Keyline;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.carousel.CarouselStrategy;
import app.keyline.KeylineSet;
import app.keyline.KeylineSetBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import scale.ContentScale;

import util.IoUtils;

/**
 * Fields are typed Object because their contents depend on the constructor. The bitmap constructor
 * stores ContentScale, GridVisibility, a CropState and a touch state; the list constructor stores keyline
 * lists and float arrays. Methods cast to one of these layouts, so calling a method from the other
 * family throws ClassCastException.
 */
public final class KeylineState {
  public final Object startKeylines;
  public final Object endKeylines;
  /**
   * These three are not final: updateCanvasSize replaces startPositions each time it lays out a
   * non-empty canvas.
   */
  public Object startPositions;
  public Object endPositions;
  public Object defaultKeyline;

  /**
   * In the bitmap layout these hold the touch slops, and ApplyCropState passes startSpace to
   * HandleGeometry.cornerRects.
   */
  public final float startSpace;
  public final float endSpace;

  /**
   * Index 0 stays 0, each later set adds its anchor distance from the previous set divided by
   * stepSize, and the last is forced to 1. Start lists measure start anchors moving forward, end
   * lists end anchors moving back. Example: start anchors 0, 5, 15, 20 with stepSize 20 give 0,
   * 0.25, 0.75, 1. A single set gives {0}, and a zero stepSize makes interior values infinite or
   * NaN.
   */
  public static float[] computePositions(float stepSize, ArrayList keylines, boolean start) {
    int n = keylines.size();
    float[] positions = new float[n];

    for (int i = 1; i < n; i++) {
      KeylineSet a = (KeylineSet) keylines.get(i - 1);
      KeylineSet b = (KeylineSet) keylines.get(i);
      float diff = start
                   ? b.getStartAnchor().location - a.getStartAnchor().location
                   : a.getEndAnchor().location - b.getEndAnchor().location;
      positions[i] = (i == n - 1)
                     ? 1f
                     : positions[i - 1] + (diff / stepSize);
    }

    return positions;
  }

  /**
   * Moves one keyline; animateToVisualIndex indexes the list after removal. All keylines are then
   * laid end to end from maxScroll, each at the running anchor plus half its size. Example:
   * maxScroll 0 and sizes 100, 50 give 50 and 125. Focal status comes from the inclusive
   * focusStart..focusEnd arguments, not from the input set; an out-of-range index throws.
   */
  public static KeylineSet moveKeyline(
      KeylineSet keyline, int visualOldIndex, int animateToVisualIndex,
      float maxScroll, int focusStart, int focusEnd,
      int recyclerViewWidth) {

    ArrayList<Keyline> keylines = new ArrayList<>(keyline.keylines);
    Keyline temp = keylines.remove(visualOldIndex);
    keylines.add(animateToVisualIndex, temp);

    KeylineSetBuilder builder =
        new KeylineSetBuilder(keyline.itemSize, recyclerViewWidth);
    float anchor = maxScroll;

    for (int i = 0; i < keylines.size(); i++) {
      Keyline k = keylines.get(i);
      float w = k.size;
      boolean isFocal = i >= focusStart && i <= focusEnd;

      builder.addKeyline(
          anchor + ((float) w / 2),
          k.center,
          w,
          isFocal,
          k.locked,
          k.cutoff,
          0f,
          0f);

      anchor += k.size;
    }

    return builder.build();
  }

  /**
   * Bitmap layout: the ratio kind goes to defaultKeyline, ContentScale to startKeylines,
   * GridVisibility to endKeylines, an empty CropState to startPositions and NoneState to
   * endPositions. The closing updateCanvasSize call with 0x0 returns at once, so the rects stay
   * empty until a real canvas size arrives.
   */
  public KeylineState(
      Bitmap bitmap,
      IoUtils defaultKeyline,
      ContentScale keylines,
      GridVisibility grid,
      float startTouchMainSlop,
      float endTouchMainSlop) {
    this.defaultKeyline = defaultKeyline;
    this.startKeylines = keylines;
    this.endKeylines = grid;
    this.startSpace = startTouchMainSlop;
    this.endSpace = endTouchMainSlop;
    this.startPositions =
        new CropState(
            bitmap,
            new RectF(),
            new RectF(),
            new HandlesRect(
                new RectF(),
                new RectF(),
                new RectF(),
                new RectF(),
                new RectF(),
                new RectF(),
                new RectF(),
                new RectF()),
            new Size(0, 0),
            false,
            false,
            0f);
    this.endPositions = NoneState.INSTANCE;
    this.updateCanvasSize(new Size(0, 0), bitmap);
  }

  /**
   * Rebuilds a set stretched by stretch within containerWidth; Flags.bit(1) picks between two
   * layouts, and absoluteStretch picks whether the stretch acts from the start or from the end.
   */
  public static KeylineSet resizeKeylines(
      KeylineSet keyline,
      float stretch,
      int containerWidth,
      boolean absoluteStretch,
      float tension) {

    if (Flags.bit(1) != 0) {
      ArrayList item = new ArrayList<>(keyline.keylines);
      KeylineSetBuilder b = new KeylineSetBuilder(keyline.itemSize, containerWidth);

      // Only a locked keyline at the first index (absolute) or the last (otherwise) keeps its
      // original location, unfocused; every other keyline, locked or not, is shifted.
      int index = absoluteStretch ? 0 : (item.size() - 1);
      for (int i = 0; i < item.size(); i++) {
        Keyline k = (Keyline) item.get(i);

        if (k.locked && (i == index)) {
          b.addKeyline(k.originalLocation, k.center, k.size, false, true, k.cutoff, 0f, 0f);
        } else {
          float location = k.originalLocation;
          float leadingStretch = absoluteStretch ? stretch : 0f;
          float parentStretch = absoluteStretch ? 0f : stretch;
          // Shifts forward when absolute, back otherwise; offset is how far the shifted keyline
          // overflows past containerWidth or below 0 and fills the cutoff slot. Example: absolute,
          // location 90, size 40, stretch 20, width 120 gives 110, right edge 130, offset 10.
          float offsetLocation = absoluteStretch ? (location + stretch) : (location - stretch);
          float offset =
              Math.abs(absoluteStretch
                       ? Math.max(0f, (offsetLocation + ((k.size / 2)) - containerWidth))
                       : Math.min(0f, offsetLocation - ((float) k.size / 2)));
          boolean focal = i >= keyline.focusStart && i <= keyline.focusEnd;

          b.addKeyline(
              offsetLocation,
              k.center,
              k.size,
              focal,
              k.locked,
              offset,
              leadingStretch,
              parentStretch);
        }
      }

      return b.build();
    } else {
      ArrayList items = new ArrayList<>(keyline.keylines);
      KeylineSetBuilder builder = new KeylineSetBuilder(keyline.itemSize, containerWidth);
      int lockedCount = 0;
      Iterator iterator = keyline.keylines.iterator();

      while (iterator.hasNext()) {
        if (((Keyline) iterator.next()).locked) {
          lockedCount++;
        }
      }

      // Spreads the stretch evenly over unlocked keylines; if all are locked the quotient is
      // infinite or NaN but never read. Example: stretch 30 over three keylines with one locked
      // takes 15 off each unlocked width.
      float offset = stretch / (keyline.keylines.size() - lockedCount);
      // Unlocked keylines are packed end to end from here; locked ones keep their original
      // location and do not advance it.
      float location = absoluteStretch ? stretch : 0f;

      for (int i = 0; i < items.size(); i++) {
        Keyline k = (Keyline) items.get(i);

        if (k.locked) {
          builder.addKeyline(k.originalLocation, k.center, k.size, false, true, k.cutoff, 0f, 0f);
        } else {
          boolean isInFocal = i >= keyline.focusStart && i <= keyline.focusEnd;
          float width = k.size - offset;
          float size = CarouselStrategy.getChildMaskPercentage(width, keyline.itemSize, tension);
          float loc = location + ((float) width / 2);
          // The distance moved becomes the start shift when absolute and the end shift otherwise.
          // Example: non-absolute, a first unlocked width of 85 lands at 42.5.
          float diff = Math.abs(loc - k.originalLocation);
          float startShift = absoluteStretch ? diff : 0f;
          float endShift = absoluteStretch ? 0f : diff;

          builder.addKeyline(loc, size, width, isInFocal, false, k.cutoff, startShift, endShift);
          location += width;
        }
      }

      return builder.build();
    }
  }

  /**
   * startSpace and endSpace are how far the start and end anchors move between the default set and
   * the set that CollectionsKt.elementAt(..., 1) picks from each list. Positions are stored as
   * fractions of those distances.
   */
  public KeylineState(KeylineSet defaultKeyline, ArrayList startKeylines, ArrayList endKeylines) {
    this.defaultKeyline = defaultKeyline;
    // The unmodifiable wrappers are views of the caller's lists, and elementAt(..., 1) throws
    // unless each list holds at least two sets.
    this.startKeylines = Collections.unmodifiableList(startKeylines);
    this.endKeylines = Collections.unmodifiableList(endKeylines);
    this.startSpace =
        ((KeylineSet) CollectionsKt.elementAt(startKeylines, 1)).getStartAnchor().location
        - defaultKeyline.getStartAnchor().location;
    this.endSpace =
        defaultKeyline.getEndAnchor().location
        - ((KeylineSet) CollectionsKt.elementAt(endKeylines, 1)).getEndAnchor().location;
    this.startPositions = computePositions(this.startSpace, startKeylines, true);
    this.endPositions = computePositions(this.endSpace, endKeylines, false);
  }

  /**
   * List layout only; returns the last set and throws on an empty list.
   */
  public KeylineSet getEndKeyline() {
    List<?> keylines = (List<?>) this.endKeylines;
    return (KeylineSet) keylines.get(keylines.size() - 1);
  }

  /**
   * Algorithm. Given the current scroll position, we want to find out what two keylines the current
   * scroll is in between, and find out how far between the two we are. If the current scroll is
   * 200px and we have two keylines at 0px and 500px, we are 40% between them, linearly. We can use
   * this equation
   *
   * <p>percentBetweenKeylines = (position - keyline1.location) / ( keyline2.location -
   * keyline1.location)
   *
   * <p>Then we find out how far apart those two keylines are and how wide we want it to grow to,
   * and interpolate that difference by the same percentage. So we could go like
   *
   * <p>(keyline2.center - keyline1.center) * percentBetweenKeylines + keyline1.center
   */
  public KeylineSet interpolate(float currentScroll, float maxScroll, float stableWidth) {
    List<KeylineSet> keylines1;
    float[] positions;
    // A scroll below startLimit blends through the start sets, one above endLimit through the end
    // sets, and anything between returns the default set. startLimit rises by startRange and
    // endLimit falls by endRange when the matching space equals that range exactly.
    float startLimit = maxScroll + this.startSpace;
    float endLimit = stableWidth - this.endSpace;
    float startRange = getStartKeyline().getLeadingKeyline().startRange;

    if (this.startSpace == startRange) {
      startLimit += startRange;
    }

    float endRange = getEndKeyline().getLeadingKeyline().endRange;
    if (this.endSpace == endRange) {
      endLimit -= endRange;
    }

    float progress;
    if (currentScroll < startLimit) {
      // progress falls from 1 at maxScroll to 0 at startLimit; for example, maxScroll 0,
      // startLimit 100 and scroll 25 give 0.75.
      progress = AnimationUtils.lerp(1f, 0f, maxScroll, startLimit, currentScroll);
      keylines1 = (List<KeylineSet>) this.startKeylines;
      positions = (float[]) this.startPositions;
    } else if (currentScroll > endLimit) {
      progress = AnimationUtils.lerp(0f, 1f, endLimit, stableWidth, currentScroll);
      keylines1 = (List<KeylineSet>) this.endKeylines;
      positions = (float[]) this.endPositions;
    } else {
      return (KeylineSet) this.defaultKeyline;
    }

    int n = keylines1.size();
    float[] rangeData = null;
    float lastPos = positions[0];

    // Finds the first position at or above progress and the fraction within the step before it.
    // Example: positions 0, 0.25, 0.75, 1 with progress 0.5 pick sets 1 and 2 at fraction 0.5.
    for (int i = 1; i < n; i++) {
      float currentPos = positions[i];
      if (progress <= currentPos) {
        float percentBetweenKeylines =
            AnimationUtils.lerp(0f, 1f, lastPos, currentPos, progress);
        rangeData = new float[]{percentBetweenKeylines, (float) (i - 1), (float) i};
        break;
      }
      lastPos = currentPos;
    }

    // When no step matches, as with a single-set list, the first set is returned as both ends with
    // fraction 0.
    if (rangeData == null) {
      rangeData = new float[]{0f, 0f, 0f};
    }

    KeylineSet fromKeyline = keylines1.get((int) rangeData[1]);
    KeylineSet toKeyline = keylines1.get((int) rangeData[2]);
    float fraction = rangeData[0];
    // Sets can be blended only with the same item size and keyline count. Otherwise this throws.
    if (fromKeyline.itemSize != toKeyline.itemSize) {
      throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
    }

    List<Keyline> keylines2 = fromKeyline.keylines;
    List<Keyline> keylines3 = toKeyline.keylines;

    if (keylines2.size() != keylines3.size()) {
      throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
    }

    ArrayList<Keyline> lerped = new ArrayList<>();
    // Locked is reset to false and the last three values to 0, so cutoff and shifts are not
    // carried into the blend.
    for (int j = 0; j < keylines2.size(); ++j) {
      Keyline k1 = keylines2.get(j);
      Keyline k2 = keylines3.get(j);
      lerped.add(
          new Keyline(
              AnimationUtils.lerp(k1.location, k2.location, fraction),
              AnimationUtils.lerp(k1.originalLocation, k2.originalLocation, fraction),
              AnimationUtils.lerp(k1.center, k2.center, fraction),
              AnimationUtils.lerp(k1.size, k2.size, fraction),
              false,
              0f,
              0f,
              0f));
    }

    int focusStart =
        AnimationUtils.lerp(fromKeyline.focusStart, toKeyline.focusStart, fraction);
    int focusEnd = AnimationUtils.lerp(fromKeyline.focusEnd, toKeyline.focusEnd, fraction);
    return new KeylineSet(
        fromKeyline.itemSize,
        lerped,
        focusStart,
        focusEnd,
        fromKeyline.extra);
  }

  public KeylineSet getStartKeyline() {
    List<?> keylines = (List<?>) this.startKeylines;
    return (KeylineSet) keylines.get(keylines.size() - 1);
  }

  /**
   * Bitmap layout only. Returns unchanged when either canvas side is 0; otherwise it scales,
   * centres, computes the crop rect and replaces startPositions.
   */
  public void updateCanvasSize(Size canvasSize, Bitmap bitmap) {
    if (canvasSize.getWidth() == 0 || canvasSize.getHeight() == 0) {
      return;
    }

    Size targetSize;
    float bmpWidth = bitmap.getWidth();
    float bmpHeight = bitmap.getHeight();
    float canvasWidth = (float) canvasSize.getWidth();
    float canvasHeight = (float) canvasSize.getHeight();
    // Ordinal 0 fits inside, 1 covers, 2 fits only if the bitmap is larger, 3 stretches exactly;
    // sizes truncate to ints. Example: a 400x200 bitmap in 300x300 under 0 scales by 0.75 to
    // 300x150.
    switch (((ContentScale) this.startKeylines).ordinal()) {
      case 0: {
        float scale = Math.min(canvasWidth / bmpWidth, canvasHeight / bmpHeight);
        targetSize = new Size((int) (bmpWidth * scale), (int) (bmpHeight * scale));
        break;
      }
      case 2: {
        if (bmpWidth <= canvasWidth && bmpHeight <= canvasHeight) {
          targetSize = new Size((int) bmpWidth, (int) bmpHeight);
        } else {
          float scale = Math.min(canvasWidth / bmpWidth, canvasHeight / bmpHeight);
          targetSize = new Size((int) (bmpWidth * scale), (int) (bmpHeight * scale));
        }
        break;
      }
      case 1: {
        float scale = Math.max(canvasWidth / bmpWidth, canvasHeight / bmpHeight);
        targetSize = new Size((int) (bmpWidth * scale), (int) (bmpHeight * scale));
        break;
      }
      case 3: {
        targetSize = new Size((int) canvasWidth, (int) canvasHeight);
        break;
      }
      default: {
        throw new NoWhenBranchMatchedException();
      }
    }

    Matrix m = new Matrix();
    float widthRatio = (float) targetSize.getWidth() / bmpWidth;
    float heightRatio = (float) targetSize.getHeight() / bmpHeight;
    m.setScale(widthRatio, heightRatio);

    Bitmap scaledBitmap =
        Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.getWidth(),
            bitmap.getHeight(), m, true);

    // In the example above, targetLeft is 0 and targetTop is 75.
    float targetLeft = (float) (canvasSize.getWidth() - targetSize.getWidth()) / 2f;
    float targetTop = (float) (canvasSize.getHeight() - targetSize.getHeight()) / 2f;

    Float aspectRatio;
    IoUtils keyline = (IoUtils) this.defaultKeyline;
    if (keyline instanceof FreeForm) {
      aspectRatio = null;
    } else if (keyline instanceof AspectRatio) {
      aspectRatio = ((AspectRatio) keyline).ratio;
    } else if (keyline instanceof Original) {
      aspectRatio = bmpWidth / bmpHeight;
    } else {
      throw new NoWhenBranchMatchedException();
    }

    float left, top, right, bottom;

    // The rect starts image-wide at height width / ratio and, if too tall, becomes image-high with
    // width height * ratio. Example: a 300x150 image at (0, 75) with ratio 1 gives (75, 75, 225,
    // 225).
    if (aspectRatio != null) {
      // Largest rect of the given ratio, centred in the scaled image
      float s1 = (float) targetSize.getWidth();
      float s2 = (float) targetSize.getHeight();
      float r = aspectRatio;
      float cropHeight = s1 / r;
      if (cropHeight > s2) {
        cropHeight = s2;
        s1 = s2 * r;
      }

      left = targetLeft + ((float) targetSize.getWidth() - s1) / 2;
      top = targetTop + (s2 - cropHeight) / 2;
      right = left + s1;
      bottom = top + cropHeight;
    } else {
      left = targetLeft;
      top = targetTop;
      right = targetLeft + (float) targetSize.getWidth();
      bottom = targetTop + (float) targetSize.getHeight();
    }

    RectF cropRect = new RectF(left, top, right, bottom);

    // bmpWidth and bmpHeight fill ApplyCropState's canvasWidth and canvasHeight, so its Original
    // ratio is the bitmap's.
    var cropStateFunc =
        new ApplyCropState(
            targetLeft,
            targetTop,
            targetSize,
            cropRect,
            this,
            bmpWidth,
            bmpHeight,
            scaledBitmap,
            canvasSize);

    // Everything but isDragging is replaced, so a drag in progress keeps its flag across a resize.
    this.startPositions = cropStateFunc.invoke((CropState) this.startPositions);
  }
}
