package app.crop2;

/**
 * Input event for the crop engine: DragStart, DragBy, DragEnd or CanvasSizeChanged.
 */
public interface CropEvent {
}
