/*
 * mapWindowLayout walks the extension's display features, keeps only FoldingFeature entries and
 * passes each through mapFoldingFeature with the current window metrics. Any feature that maps to
 * null is dropped, so the result can be an empty list. mapFoldingFeature returns null for an
 * unknown type or state and for inverted bounds, which it reports first. It also returns null for
 * a 0-by-0 rectangle and for bounds that fail the side-spanning rule.
 */
package app.windowlayout;

import app.checks.ReleaseChecks;

import android.graphics.Rect;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.core.Bounds;
import androidx.window.layout.HardwareFoldingFeature;
import androidx.window.layout.WindowMetrics;

import app.text.TextFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Converts the extension's {@link WindowLayoutInfo} into the layout info passed to the
 * window layout listeners.
 */
public abstract class WindowLayoutMapper {

  public static HardwareFoldingFeature mapFoldingFeature(WindowMetrics windowMetricsParams,
                                           FoldingFeature oemFeature) {
    HardwareFoldingFeature.Type type;
    // Only fold and hinge types map; any other type value makes the whole feature be skipped.
    switch (oemFeature.getType()) {
      case FoldingFeature.TYPE_FOLD:
        type = HardwareFoldingFeature.Type.Companion.getFOLD();
        break;
      case FoldingFeature.TYPE_HINGE:
        type = HardwareFoldingFeature.Type.Companion.getHINGE();
        break;
      default:
        return null;
    }

    androidx.window.layout.FoldingFeature.State foldingFeatureState;
    // Only flat and half-opened states map; any other state also drops the feature.
    switch (oemFeature.getState()) {
      case FoldingFeature.STATE_FLAT:
        foldingFeatureState = androidx.window.layout.FoldingFeature.State.FLAT;
        break;
      case FoldingFeature.STATE_HALF_OPENED:
        foldingFeatureState = androidx.window.layout.FoldingFeature.State.HALF_OPENED;
        break;
      default:
        return null;
    }

    Rect bounds = oemFeature.getBounds();
    int left = bounds.left;
    int top = bounds.top;
    int right = bounds.right;
    int bottom = bounds.bottom;

    if (!(left <= right)) {

      // Inverted bounds are reported through ReleaseChecks and then fall through to the null
      // return at the end.
      ReleaseChecks.reportError(TextFormatter.format(left, right,
              "Left must be less than or equal to right, left: ", ", right: "));
    }
    else if (!(top <= bottom)) {

      ReleaseChecks.reportError(TextFormatter.format(top, bottom,
              "top must be less than or equal to bottom, top: ", ", bottom: "));
    }
    else {
      Rect windowBounds = windowMetricsParams.getBounds();
      // A point-sized feature, 0 wide and 0 high, is dropped before the window comparison.
      if ((bottom - top == 0) && (right - left == 0)) {
        return null;
      }

      // Only features that span a full side of the window, without covering all of it, are kept.
      boolean matchesWindowSide = right - left == windowBounds.width()
              || bottom - top == windowBounds.height();
      boolean isInsideWindow = right - left < windowBounds.width()
              && bottom - top < windowBounds.height();
      boolean isSpanningEntireWindow = (right - left == windowBounds.width())
              && (bottom - top == windowBounds.height());

      // Example: in a 1080x2400 window, a 1080x0 fold matches the width, is not inside on both
      // axes and does not cover everything, so it is kept. A 100x100 feature matches neither side
      // and is dropped.
      if (!matchesWindowSide || isInsideWindow || isSpanningEntireWindow) {
        return null;
      }

      return new HardwareFoldingFeature(
              new Bounds(
                      Objects.requireNonNull(oemFeature.getBounds())
              ),
              type, foldingFeatureState
      );
    }
    return null;
  }

  public static androidx.window.layout.WindowLayoutInfo mapWindowLayout(WindowMetrics params,
                                         WindowLayoutInfo windowLayout) {
    Iterable oemFeatures = windowLayout.getDisplayFeatures();

    ArrayList features = new ArrayList();

    Iterator it = oemFeatures.iterator();
    while (it.hasNext()) {
      HardwareFoldingFeature e;
      DisplayFeature feature = (DisplayFeature) it.next();

      // Non-folding display features are skipped.
      if (feature instanceof FoldingFeature) {
        e = mapFoldingFeature(params, (FoldingFeature) feature);
      }
      else {
        e = null;
      }

      if (e != null) {
        features.add(e);
      }
    }

    return new androidx.window.layout.WindowLayoutInfo(features);
  }
}
