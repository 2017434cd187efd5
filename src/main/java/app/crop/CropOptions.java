/*
 * Immutable bundle of crop settings; the controller passes every field except gridLinesType into
 * its KeylineState when it is constructed. equals and hashCode cover all six fields, so two option
 * sets are equal exactly when every field matches.
 */
package app.crop;

import scale.ContentScale;

import util.IoUtils;

public final class CropOptions {

    /**
     * Any IoUtils subtype; FreeForm, Original and AspectRatio are the ones shown, and the
     * controller only tests the engine's defaultKeyline for FreeForm.
     */
    public final IoUtils cropShape;
    public final ContentScale contentScale;
    public final GridVisibility gridLinesVisibility;
    public final GridType gridLinesType;
    public final float handleRadius;
    public final float touchPadding;

    public CropOptions(IoUtils cropShape, ContentScale currency, GridVisibility gridLinesVisibility, GridType gridLinesType, float handleRadius, float touchPadding) {
        this.cropShape = cropShape;
        this.contentScale = currency;
        this.gridLinesVisibility = gridLinesVisibility;
        this.gridLinesType = gridLinesType;
        this.handleRadius = handleRadius;
        this.touchPadding = touchPadding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CropOptions)) return false;
        CropOptions other = (CropOptions)o;
        // cropShape is compared with its own equals, so a null shape throws NullPointerException.
        // contentScale and the enums are compared by reference, and the floats with Float.compare.
        if (!cropShape.equals(other.cropShape)) return false;
        if (contentScale != other.contentScale) return false;
        if (gridLinesVisibility != other.gridLinesVisibility) return false;
        if (gridLinesType != other.gridLinesType) return false;
        if (Float.compare(handleRadius, other.handleRadius) != 0) return false;
        if (Float.compare(touchPadding, other.touchPadding) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a 31 multiplier in the same order as equals, with no final
        // constant; a null cropShape, contentScale or enum here also throws.
        int result = cropShape.hashCode() * 31;
        result = (contentScale.hashCode() + result) * 31;
        result = (gridLinesVisibility.hashCode() + result) * 31;
        result = (gridLinesType.hashCode() + result) * 31;
        result = (Float.hashCode(handleRadius) + result) * 31;
        return Float.hashCode(touchPadding) + result;
    }

    @Override
    public String toString() {
        return "CropOptions(cropShape=" + cropShape + ", contentScale=" + contentScale + ", gridLinesVisibility=" + gridLinesVisibility + ", gridLinesType=" + gridLinesType + ", handleRadius=" + handleRadius + ", touchPadding=" + touchPadding + ")";
    }
}
