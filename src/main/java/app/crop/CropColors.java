/*
 * Immutable holder of four packed int colors, compared and hashed field by field, so two instances
 * with equal colors are interchangeable as map keys.
 */
package app.crop;

public final class CropColors {

    public final int overlay;
    public final int overlayActive;
    public final int gridlines;
    public final int cropRectangle;

    public CropColors(int overlay, int overlayActive, int gridlines, int cropRectangle) {
        this.overlay = overlay;
        this.overlayActive = overlayActive;
        this.gridlines = gridlines;
        this.cropRectangle = cropRectangle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CropColors)) return false;
        CropColors other = (CropColors)o;
        if (overlay != other.overlay) return false;
        if (overlayActive != other.overlayActive) return false;
        if (gridlines != other.gridlines) return false;
        if (cropRectangle != other.cropRectangle) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds overlay, overlayActive, gridlines and cropRectangle in that order,
        // multiplying the running sum by 31 after each, then adds a constant -1; int overflow
        // simply wraps.
        int result = Integer.hashCode(overlay) * 31;
        result = (Integer.hashCode(overlayActive) + result) * 31;
        result = (Integer.hashCode(gridlines) + result) * 31;
        result = (Integer.hashCode(cropRectangle) + result) * 31;
        return result + -1;
    }

    @Override
    public String toString() {
        // The text ends with a constant handle=-1, the same constant the hash adds.
        return "CropColors(overlay=" + overlay + ", overlayActive=" + overlayActive + ", gridlines=" + gridlines + ", cropRectangle=" + cropRectangle + ", handle=-1)";
    }
}
