package scale;

/**
 * How the bitmap is scaled into the crop canvas. KeylineState.updateCanvasSize switches on the
 * ordinal: Fit fits inside, Crop covers, Inside fits but never enlarges, FillBounds stretches.
 */
public enum ContentScale {
    Fit, Crop, Inside, FillBounds
}
