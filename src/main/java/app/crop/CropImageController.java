/*
 * Drives an interactive crop. A KeylineState built from the bitmap and the options holds the
 * current CropState in startPositions and the active touch interaction in endPositions, and
 * onEvent rewrites both as crop events arrive. A drag start picks a handle, a move of the whole
 * rectangle, or nothing. Drag offsets then resize or translate the crop rectangle inside the image
 * rect, keeping at least 250 units per side, and they keep the state's aspect ratio when the
 * engine's defaultKeyline is not FreeForm. cropBitmap reads the settled rectangle back and cuts
 * the matching pixels from the source bitmap.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Size;

import app.crop2.CanvasSizeChanged;
import app.crop2.CropEvent;
import app.crop2.CropState;
import app.crop2.CropStateTransform;
import app.crop2.DragBy;
import app.crop2.DragEnd;
import app.crop2.DragStart;
import app.crop2.Handle;
import app.crop2.HandleSide;
import app.crop2.HandlesRect;
import app.crop2.KeylineState;
import app.crop2.MoveState;
import app.crop2.NoneState;

import app.ui3.CallbackDispatcher;

import app.geometry.HandleGeometry;

import kotlin.Pair;

import app.touch.TouchState;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import util.IoUtils;

import androidx.core.graphics.RectKt;

import kotlin.ranges.RangesKt;

public final class CropImageController {

    /**
     * Optional listener; while it is null, events still update the engine but nothing is notified.
     */
    public CallbackDispatcher onChange;
    public CropOptions options;
    public final CropColors colors;
    /**
     * Throughout this class, startPositions is read as a CropState and endPositions as a
     * TouchState. startSpace pads the handle rects built after a drag, and endSpace widens the
     * hit-testing at drag start.
     */
    public final KeylineState engine;

    public CropImageController(Bitmap bitmap, CropOptions options, CropColors colors) {
        this.options = options;
        this.colors = colors;
        // The engine receives the option values once, here; this class never passes a later
        // reassignment of the options field on to it.
        this.engine = new KeylineState(bitmap, options.cropShape, options.contentScale, options.gridLinesVisibility, options.handleRadius, options.touchPadding);
    }

    /**
     * Converts the crop rectangle from canvas coordinates into bitmap pixels. The offset from the
     * image rect's top-left corner and the crop size are each multiplied by bitmap size over
     * image-rect size, then truncated to int.
     */
    public final Bitmap cropBitmap() {
        KeylineState engine = this.engine;
        CropState cropState = (CropState)engine.startPositions;

        Bitmap bitmap = cropState.bitmap;
        RectF imageRect = cropState.imageRect;
        RectF cropRect = cropState.cropRect;

        // Example: a 2000 px wide bitmap shown in a 1000-unit image rect gives scaleX 2, so a crop
        // left edge 150 units right of imageRect.left becomes x = 300, and a 400-unit crop width
        // becomes 800 px.
        float scaleX = ((float)bitmap.getWidth()) / imageRect.width();
        float scaleY = ((float)bitmap.getHeight()) / imageRect.height();

        int x = (int)((cropRect.left - imageRect.left) * scaleX);
        int y = (int)((cropRect.top - imageRect.top) * scaleY);
        int width = (int)(cropRect.width() * scaleX);
        int height = (int)(cropRect.height() * scaleY);

        // Only upper bounds are applied: x and y stay within the bitmap, and width and height are
        // cut to what remains past them. For example, x = 1500 on a 2000 px bitmap limits width to
        // 500.
        x = RangesKt.coerceAtMost(x, bitmap.getWidth());
        y = RangesKt.coerceAtMost(y, bitmap.getHeight());
        width = RangesKt.coerceAtMost(width, bitmap.getWidth() - x);
        height = RangesKt.coerceAtMost(height, bitmap.getHeight() - y);

        Bitmap croppedImage = Bitmap.createBitmap(bitmap, x, y, width, height);
        return croppedImage;
    }

    /**
     * DragStart chooses the interaction, DragBy applies the offset to it, DragEnd settles the
     * state, and CanvasSizeChanged resizes. onChange fires after every event.
     */
    public final void onEvent(CropEvent event) {
        KeylineState engine = this.engine;
        // The event type selects the branch; any type other than the four handled ones changes
        // nothing but still reaches the callback at the end.
        if (!(event instanceof DragStart)) {
            if (event instanceof DragEnd) {
                // Ending a drag passes the state through CropStateTransform with argument 1 and
                // clears the interaction, so later DragBy events fall into the NoneState branch
                // and are ignored until the next DragStart.
                engine.startPositions = (CropState)new CropStateTransform(engine, 1).invoke((CropState)engine.startPositions);
                engine.endPositions = NoneState.INSTANCE;
            }
            else if (event instanceof DragBy) {
                PointF offset = ((DragBy)event).offset;
                // Padding handed to HandleGeometry.cornerRects whenever a drag produces a new
                // rectangle.
                float extraArea = engine.startSpace;
                // Minimum crop width and height in canvas units; no resize may bring an edge
                // closer than this to its opposite edge.
                float gemWeight = 250.0f;
                TouchState i = (TouchState)engine.endPositions;
                if (i instanceof Handle) {
                    HandleSide handle = ((Handle)i).handle;
                    IoUtils keyline = (IoUtils)engine.defaultKeyline;
                    // Any keyline other than FreeForm locks resizing to the state's aspectRatio,
                    // so the raw offset is replaced by one whose x and y magnitudes stand in that
                    // ratio.
                    if (!(keyline instanceof FreeForm)) {
                        float aspectRatio = ((CropState)engine.startPositions).aspectRatio;
                        float x = offset.x;
                        float y = offset.y;
                        // Two candidates keep the ratio: follow |x| and derive the vertical change
                        // as |x| / ratio, or follow |y| and derive the horizontal change as ratio
                        // * |y|.
                        float adjustedX = Math.abs(x);
                        float scaledY = adjustedX / aspectRatio;
                        float adjustedY = Math.abs(offset.y);
                        float scaledX = aspectRatio * adjustedY;

                        // Adjust offset based on handle and aspect ratio keyline
                        int sign = -1;
                        switch (handle.ordinal()) {
                            case 0: {
                                // Top-left corner: sign stays -1 only when the drag goes both left
                                // and up, which moves the corner outward; any other direction
                                // moves it inward by the same magnitudes.
                                if (!(x < 0.0f) || !(y < 0.0f)) sign = 1;
                                // The candidate whose smaller component is smaller wins. Example
                                // with ratio 2 and offset (-10, -2): the candidates are (10, 5)
                                // and (4, 2); 5 > 2, so the offset becomes (-4, -2), growing width
                                // by 4 and height by 2.
                                if (Math.min(adjustedX, scaledY) <= Math.min(adjustedY, scaledX)) {
                                    offset = new PointF(adjustedX * sign, sign * scaledY);
                                } else {
                                    offset = new PointF(scaledX * sign, sign * adjustedY);
                                }
                                break;
                            }
                            case 1: {
                                // The other corners repeat the rule with the outward direction
                                // mirrored: right and up here, left and down in case 2, right and
                                // down in case 3.
                                if (!(x > 0.0f) || !(y < 0.0f)) sign = 1;
                                if (Math.min(adjustedX, scaledY) <= Math.min(adjustedY, scaledX)) {
                                    offset = new PointF(-sign * adjustedX, sign * scaledY);
                                } else {
                                    offset = new PointF(-sign * scaledX, sign * adjustedY);
                                }
                                break;
                            }
                            case 2: {
                                if (!(x < 0.0f) || !(y > 0.0f)) sign = 1;
                                if (Math.min(adjustedX, scaledY) <= Math.min(adjustedY, scaledX)) {
                                    offset = new PointF(sign * adjustedX, -sign * scaledY);
                                } else {
                                    offset = new PointF(sign * scaledX, -sign * adjustedY);
                                }
                                break;
                            }
                            case 3: {
                                if (!(x > 0.0f) || !(y > 0.0f)) sign = 1;
                                if (Math.min(adjustedX, scaledY) <= Math.min(adjustedY, scaledX)) {
                                    offset = new PointF(adjustedX * -sign, -sign * scaledY);
                                } else {
                                    offset = new PointF(scaledX * -sign, -sign * adjustedY);
                                }
                                break;
                            }
                            default:
                                // Side handles do not move with a fixed aspect ratio
                                offset = new PointF(0.0f, 0.0f);
                                break;
                        }
                    }

                    CropState cropState = (CropState)engine.startPositions;
                    RectF imageRect = cropState.imageRect;
                    RectF cropRect = cropState.cropRect;
                    RectF rectF1 = null;
                    // When the crop is already under 250 in width or height, no handle drag
                    // applies and the state stays as it is.
                    if (!(cropRect.width() < gemWeight) && !(cropRect.height() < gemWeight)) {
                        switch (handle.ordinal()) {
                            case 0: {
                                // Corner cases move two edges at once and reject rather than
                                // clamp. If the new corner would leave the image rect or come
                                // within 250 of the opposite edges, the whole step is dropped.
                                // Example: with cropRect.right at 600, the new left can be at most
                                // 350.
                                PointF corner = new PointF(cropRect.left + offset.x, cropRect.top + offset.y);
                                if (imageRect.left <= corner.x && corner.x <= (cropRect.right - gemWeight) && imageRect.top <= corner.y && corner.y <= (cropRect.bottom - gemWeight)) {
                                    rectF1 = new RectF(corner.x, corner.y, cropRect.right, cropRect.bottom);
                                }
                                break;
                            }
                            case 1: {
                                PointF corner = new PointF(cropRect.right + offset.x, cropRect.top + offset.y);
                                if ((cropRect.left + gemWeight) <= corner.x && corner.x <= imageRect.right && imageRect.top <= corner.y && corner.y <= (cropRect.bottom - gemWeight)) {
                                    rectF1 = new RectF(cropRect.left, corner.y, corner.x, cropRect.bottom);
                                }
                                break;
                            }
                            case 2: {
                                PointF corner = new PointF(cropRect.left + offset.x, cropRect.bottom + offset.y);
                                if (imageRect.left <= corner.x && corner.x <= (cropRect.right - gemWeight) && (cropRect.top + gemWeight) <= corner.y && corner.y <= imageRect.bottom) {
                                    rectF1 = new RectF(corner.x, cropRect.top, cropRect.right, corner.y);
                                }
                                break;
                            }
                            case 3: {
                                PointF corner = new PointF(cropRect.right + offset.x, cropRect.bottom + offset.y);
                                if ((cropRect.left + gemWeight) <= corner.x && corner.x <= imageRect.right && (cropRect.top + gemWeight) <= corner.y && corner.y <= imageRect.bottom) {
                                    rectF1 = new RectF(cropRect.left, cropRect.top, corner.x, corner.y);
                                }
                                break;
                            }
                            // Side cases clamp instead: the moved edge is coerced between the
                            // image edge and 250 short of the opposite edge. Example: left 100,
                            // right 600, imageRect.left 50 and offset.x -80 give 20, which is
                            // clamped up to 50.
                            case 4: {
                                float e2 = cropRect.left + offset.x;
                                float l = imageRect.left;
                                float maxLeft = cropRect.right - gemWeight;
                                // The guard skips the step when that range is empty, because
                                // coerceIn throws IllegalArgumentException when its maximum is
                                // below its minimum.
                                if (!(maxLeft < l)) {
                                    float e3 = RangesKt.coerceIn(e2, l, maxLeft);
                                    rectF1 = new RectF(e3, cropRect.top, cropRect.right, cropRect.bottom);
                                }
                                break;
                            }
                            case 5: {
                                float e2 = cropRect.top + offset.y;
                                float t = imageRect.top;
                                float maxTop = cropRect.bottom - gemWeight;
                                if (!(maxTop < t)) {
                                    float e3 = RangesKt.coerceIn(e2, t, maxTop);
                                    rectF1 = new RectF(cropRect.left, e3, cropRect.right, cropRect.bottom);
                                }
                                break;
                            }
                            case 6: {
                                float r = cropRect.right + offset.x;
                                float e2 = cropRect.left + gemWeight;
                                float r2 = imageRect.right;
                                if (!(e2 > r2)) {
                                    float e3 = RangesKt.coerceIn(r, e2, r2);
                                    rectF1 = new RectF(cropRect.left, cropRect.top, e3, cropRect.bottom);
                                }
                                break;
                            }
                            case 7: {
                                float b2 = cropRect.bottom + offset.y;
                                float e3 = cropRect.top + gemWeight;
                                float b3 = imageRect.bottom;
                                if (!(e3 > b3)) {
                                    float e4 = RangesKt.coerceIn(b2, e3, b3);
                                    rectF1 = new RectF(cropRect.left, cropRect.top, cropRect.right, e4);
                                }
                                break;
                            }
                            // HandleSide has exactly these eight values.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Null here means the drag was rejected or the crop was too small; in that
                    // case the state is left unchanged.
                    RectF selectedHandle = rectF1;
                    // Persist the new edges into the state
                    if (selectedHandle != null) {
                        // The handle rects are recomputed from the new rectangle, so the next
                        // DragStart hit-tests against its current corners and sides.
                        engine.startPositions = CropState.copy((CropState)engine.startPositions, null, selectedHandle, null, HandleGeometry.cornerRects(selectedHandle, extraArea), null, false, false, 0.0f, 245);
                    }
                }
                else {
                    // MoveState is chosen at drag start for a touch inside the crop rectangle that
                    // hits no handle.
                    if (Intrinsics.areEqual(i, MoveState.INSTANCE)) {
                        CropState cropState = (CropState)engine.startPositions;
                        // Move the whole crop rectangle, keeping it inside the image
                        RectF newOffset = cropState.cropRect;
                        RectF imageRect = cropState.imageRect;
                        float newX = offset.x + newOffset.left;
                        float newY = offset.y + newOffset.top;

                        float minX = imageRect.left;
                        float maxX = imageRect.right;
                        float minY = imageRect.top;
                        float maxY = imageRect.bottom;

                        // Example: an image spanning 0..1000 and a 400-wide crop at left 500
                        // dragged by +300 gives 800, clamped to 600. This requires the crop to fit
                        // inside the image, because coerceIn throws when the upper bound falls
                        // below the lower one.
                        newX = RangesKt.coerceIn(newX, minX, maxX - newOffset.width());
                        newY = RangesKt.coerceIn(newY, minY, maxY - newOffset.height());

                        RectF moved = new RectF(newX, newY, newX + newOffset.width(), newY + newOffset.height());

                        // Commit the moved rectangle into the state
                        engine.startPositions = CropState.copy((CropState)engine.startPositions, null, moved, null, HandleGeometry.cornerRects(moved, extraArea), null, false, false, 0.0f, 245);
                    }
                    else if (!Intrinsics.areEqual(i, NoneState.INSTANCE)) {
                        // A NoneState drag changes nothing; any interaction other than Handle,
                        // MoveState or NoneState throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            else if (event instanceof CanvasSizeChanged) {
                Size size = ((CanvasSizeChanged)event).size;
                // Resizing is delegated to the engine together with the current bitmap.
                engine.updateCanvasSize(size, ((CropState)engine.startPositions).bitmap);
            }
        } else {
            PointF point = ((DragStart)event).offset;
            // MoveState is the default; it is replaced below by a handle hit, or by NoneState for
            // a touch outside the crop rectangle.
            TouchState newInteraction = MoveState.INSTANCE;
            HandleSide newSide = null;
            // A FreeForm keyline offers all eight handles, while other keylines offer only the
            // four corners. This matches the DragBy branch, where side handles get a zero offset.
            boolean startCorner = ((IoUtils)engine.defaultKeyline instanceof FreeForm);
            HandlesRect handles = ((CropState)engine.startPositions).handles;
            List<Pair> rectangleSideMapping;
            if (startCorner) {
                rectangleSideMapping = CollectionsKt.listOf(
                        new Pair(handles.topLeft, HandleSide.TopLeft),
                        new Pair(handles.topRight, HandleSide.TopRight),
                        new Pair(handles.bottomLeft, HandleSide.BottomLeft),
                        new Pair(handles.bottomRight, HandleSide.BottomRight),
                        new Pair(handles.top, HandleSide.Top),
                        new Pair(handles.bottom, HandleSide.Bottom),
                        new Pair(handles.right, HandleSide.Right),
                        new Pair(handles.left, HandleSide.Left)
                );
            } else {
                rectangleSideMapping = CollectionsKt.listOf(
                        new Pair(handles.topLeft, HandleSide.TopLeft),
                        new Pair(handles.topRight, HandleSide.TopRight),
                        new Pair(handles.bottomLeft, HandleSide.BottomLeft),
                        new Pair(handles.bottomRight, HandleSide.BottomRight)
                );
            }

            // Find the side that is clicked, if any
            for (Pair param : rectangleSideMapping) {
                RectF rectFside = (RectF)param.getFirst();
                HandleSide side = (HandleSide)param.getSecond();
                // Each handle rect is widened by endSpace on every side; for example, a 40-unit
                // handle with endSpace 10 accepts touches over 60 units.
                float padding = engine.endSpace;
                RectF rectangle = new RectF(
                        rectFside.left - padding,
                        rectFside.top - padding,
                        rectFside.right + padding,
                        rectFside.bottom + padding
                );
                // The first hit wins, and corners come first in both lists, so a touch where a
                // corner zone and a side zone overlap picks the corner.
                if (RectKt.contains(rectangle, point)) {
                    newSide = side;
                    break;
                }
            }

            // Handles take priority over the crop interior; a touch that hits no handle and lies
            // outside cropRect starts no interaction.
            if (newSide != null) {
                newInteraction = new Handle(newSide);
            } else if (!RectKt.contains(((CropState)engine.startPositions).cropRect, point)) {
                newInteraction = NoneState.INSTANCE;
            }

            // Update state with the new interaction type
            engine.endPositions = newInteraction;
            // Both drag start and drag end pass the state through a CropStateTransform built with
            // the engine: argument 0 here, 1 at drag end. Here the new interaction is already
            // stored when it runs.
            engine.startPositions = (CropState)new CropStateTransform(engine, 0).invoke((CropState)engine.startPositions);
        }

        // The callback receives the state as it stands after this event, including when a drag was
        // rejected or ignored.
        CallbackDispatcher cb1 = onChange;
        if (cb1 != null) cb1.invoke((CropState)engine.startPositions);
    }
}
