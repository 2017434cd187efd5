/*
 * Values held by CropOptions.gridLinesType, which the controller never reads.
 */
package app.crop;

public enum GridType {
    GRID, CIRCLE, GRID_AND_CIRCLE, CROSS_HAIR
}
