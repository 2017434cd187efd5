/*
 * Values held by CropOptions.gridLinesVisibility, which the controller hands to KeylineState.
 */
package app.crop;

public enum GridVisibility {
    ALWAYS, ON_TOUCH, NEVER
}
