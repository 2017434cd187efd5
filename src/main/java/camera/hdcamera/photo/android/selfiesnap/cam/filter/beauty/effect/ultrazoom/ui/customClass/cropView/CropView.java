/*
 * Draws the crop screen from the CropState of its CropImageController and turns size changes and
 * drags into controller events. setController replaces the controller's onChange callback, takes
 * the engine's start state and sends the size if the view is already laid out; onSizeChanged sends
 * it otherwise, so either order works. onCropStateChanged stores each new state and redraws. A
 * touch becomes DragStart, then DragBy with the offset since the previous event, then DragEnd.
 * onDraw paints the image, a dimmed area outside the crop, optional guides, the rectangle and four
 * handle circles.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.cropView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import app.crop.CropColors;
import app.crop.CropImageController;
import app.crop.GridType;
import app.crop2.CanvasSizeChanged;
import app.crop2.CropState;
import app.crop2.DragBy;
import app.crop2.DragEnd;
import app.crop2.DragStart;
import app.crop2.HandlesRect;
import app.ui3.CallbackDispatcher;

import kotlin.Unit;

/**
 * Crop screen canvas. It draws the state of its CropImageController (image, dimmed outside area,
 * grid, crop rectangle and corner handles) and turns touches and size changes into the
 * controller's events.
 */
public final class CropView extends View {

    /**
     * Null until setController; touches then fall back to View handling and onDraw draws nothing.
     */
    public CropImageController controller;
    /**
     * Starts as the engine's startPositions and is replaced by each onCropStateChanged.
     */
    public CropState state;
    /**
     * FILTER_BITMAP smooths the bitmap when it is scaled into imageRect.
     */
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The previous touch point, so that each DragBy carries only the movement since the last
     * event.
     */
    private final PointF lastTouch = new PointF();

    public CropView(Context context) {
        // Chains to the two-argument constructor so the paints are set up in one place.
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styles and widths are fixed here; all colours except the handles' are set on each draw
        // from controller.colors.
        overlayPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2f);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4f);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(0xFFFFFFFF);
    }

    /**
     * Attaches the controller: its state changes redraw this view, and the current size is passed
     * on when the view is already laid out.
     */
    public final void setController(CropImageController controller) {
        this.controller = controller;
        // Overwrites any onChange callback the controller already had.
        controller.onChange = new CallbackDispatcher(this, 15);
        this.state = (CropState) controller.engine.startPositions;
        // A view that is already laid out gets no further onSizeChanged for its current size, so
        // the size is sent now; an unlaid view sends it later from onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            controller.onEvent(new CanvasSizeChanged(new Size(getWidth(), getHeight())));
        }
        invalidate();
    }

    /** Called by the controller after every event with the new state. */
    public static Unit onCropStateChanged(CropView view, CropState state) {
        view.state = state;
        view.invalidate();
        // Returns Unit so the method can serve as a Kotlin function that returns nothing.
        return Unit.INSTANCE;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        CropImageController controller = this.controller;
        if (controller != null) {
            controller.onEvent(new CanvasSizeChanged(new Size(w, h)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CropImageController controller = this.controller;
        if (controller == null) {
            // Without a controller the gesture is left to the default View handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Resetting on DOWN makes the first DragBy measure from the press point, not from
                // the last gesture. For example, a press at (100, 50) then a move to (110, 45)
                // gives DragBy(10, -5), and a move to (112, 45) gives (2, 0).
                lastTouch.set(event.getX(), event.getY());
                controller.onEvent(new DragStart(new PointF(event.getX(), event.getY())));
                return true;
            case MotionEvent.ACTION_MOVE:
                PointF offset = new PointF(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                lastTouch.set(event.getX(), event.getY());
                controller.onEvent(new DragBy(offset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                controller.onEvent(DragEnd.INSTANCE);
                return true;
            // Other actions, such as a second finger going down, are consumed with no event; MOVE
            // keeps reading getX/getY, which report the first pointer.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CropState state = this.state;
        CropImageController controller = this.controller;
        // Nothing is drawn until there is a state, a controller and a non-empty image rectangle.
        if (state == null || controller == null || state.imageRect.isEmpty()) {
            return;
        }
        CropColors colors = controller.colors;
        // A null source rectangle draws the whole bitmap scaled into imageRect.
        canvas.drawBitmap(state.bitmap, null, state.imageRect, bitmapPaint);

        RectF crop = state.cropRect;
        // Dims everything outside the crop rectangle, darker while the user drags.
        overlayPaint.setColor(state.isDragging ? colors.overlayActive : colors.overlay);
        Path outside = new Path();
        // With EVEN_ODD, the part covered by both rectangles counts twice and stays unfilled,
        // leaving the crop area as a hole in the dimming.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(crop, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);

        if (state.gridlinesActive) {
            gridPaint.setColor(colors.gridlines);
            GridType type = controller.options.gridLinesType;
            if (type == GridType.GRID || type == GridType.GRID_AND_CIRCLE) {
                // Two lines per axis at thirds: a crop with left 100 and width 300 gets vertical
                // lines at x = 200 and 300.
                for (int i = 1; i < 3; i++) {
                    float x = crop.left + crop.width() * i / 3f;
                    float y = crop.top + crop.height() * i / 3f;
                    canvas.drawLine(x, crop.top, x, crop.bottom, gridPaint);
                    canvas.drawLine(crop.left, y, crop.right, y, gridPaint);
                }
            }
            if (type == GridType.CIRCLE || type == GridType.GRID_AND_CIRCLE) {
                canvas.drawOval(crop, gridPaint);
            }
            if (type == GridType.CROSS_HAIR) {
                canvas.drawLine(crop.centerX(), crop.top, crop.centerX(), crop.bottom, gridPaint);
                canvas.drawLine(crop.left, crop.centerY(), crop.right, crop.centerY(), gridPaint);
            }
        }

        rectPaint.setColor(colors.cropRectangle);
        canvas.drawRect(crop, rectPaint);

        HandlesRect handles = state.handles;
        // The drawn radius is half of handleRadius, so 24 gives circles of radius 12.
        float radius = controller.options.handleRadius / 2f;
        // Each circle is centred on its handle rectangle, whatever that rectangle's size.
        canvas.drawCircle(handles.topLeft.centerX(), handles.topLeft.centerY(), radius, handlePaint);
        canvas.drawCircle(handles.topRight.centerX(), handles.topRight.centerY(), radius, handlePaint);
        canvas.drawCircle(handles.bottomLeft.centerX(), handles.bottomLeft.centerY(), radius, handlePaint);
        canvas.drawCircle(handles.bottomRight.centerX(), handles.bottomRight.centerY(), radius, handlePaint);
    }
}
