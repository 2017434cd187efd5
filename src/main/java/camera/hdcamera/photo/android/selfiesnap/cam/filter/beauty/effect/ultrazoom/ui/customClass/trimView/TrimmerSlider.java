package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.trimView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;


import x8.Mode;

/**
 * A dual-handle range slider view.
 *
 * Allows selecting a minimum and maximum range value between 0f and 1f.
 * Features configurable track color, selected range color, border color,
 * and draggable handles that prevent overlapping past fixed minimum range.
 *
 * Handle interactions are constrained within the view bounds, and the range
 * updates are notified through an optional callback.
 *
 * Provides custom-drawn rectangular handles with embedded arrows for user guidance.
 */
public final class TrimmerSlider extends View {

    // value of the slider
    private float minRangeValue;
    /**
     * Follows the finger without the minimum gap. Only these real values are passed to the
     * listener.
     */
    private float realMinRangeValue = minRangeValue;
    private float maxRangeValue = 1f;
    private float realMaxRangeValue = 1f;

    //for the color of the slider
    private int trackColor;
    private int selectedColor;
    private int borderColor = Color.parseColor("#4457FF");
    private int handleColor = Color.parseColor("#4457FF");
    private int handleStrokeColor = Color.parseColor("#4457FF");
    private int arrowColor = Color.WHITE;

    // manages the paint of the slider
    private final Paint trackPaint;
    private final Paint selectedPaint;
    private final Paint borderPaint;
    private final Paint handlePaint;
    private final Paint handleStrokePaint;
    private final Paint arrowPaint;

    // offset between the touch position and the grabbed handle
    private float touchOffsetX;

    //handle size like height and width
    private final float handleWidth = dpToPx(15f);
    private final float handleHeight = dpToPx(40f);
    private final float arrowSize = dpToPx(6f);
    private final float arrowAngle = 60f;

    // null when no handle is being dragged
    private Mode activeHandle;

    private Function2 onRangeChangedListener;


    /**
     * initialize the trackpaint selectedpaint borderpaint handlepaint handleStrokepaint arrowpaint
     * @param context
     * @param attrs the XML attributes passed to the view.
     * @param defStyleAttr the default style attribute passed to the view.
     */
    public TrimmerSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //this is just used for the filling the slider or the background of slider.
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.FILL);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(6f));

        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(handleColor);
        handlePaint.setStyle(Paint.Style.FILL);

        handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleStrokePaint.setColor(handleStrokeColor);
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setStrokeWidth(dpToPx(4f));

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setColor(arrowColor);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setStrokeWidth(dpToPx(2f));
        arrowPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public TrimmerSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrimmerSlider(@NonNull Context context) {
        this(context, null, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Values in 0..1 map linearly to pixels. With a width of 800, 0.25 maps to 200.
        float minX = valueToX(minRangeValue);
        float maxX = valueToX(maxRangeValue);

        // colored the the before area , and it is in range 0 - 1
        canvas.drawRect(
                getRealStart(),
                0f,
                minX + handleWidth / 2,
                getHeight() ,
                trackPaint
        );

        // colored the ending position to the end of colored
        canvas.drawRect(
                maxX - handleWidth / 2,
                0f,
                getRealEnd(),
                getHeight(),
                trackPaint
        );

        // fill the selected range
        canvas.drawRect(
                minX + handleWidth / 2,
                0f,
                maxX - handleWidth / 2,
                getHeight() ,
                selectedPaint
        );

        // here we draw the border around the selected range
        canvas.drawRect(
                minX  + handleWidth / 2,
                0f,
                maxX  - handleWidth / 2,
                getHeight(),
                borderPaint
        );

        //draw handles
        drawHandle(canvas, minX + handleWidth / 2, true);
        drawHandle(canvas, maxX - handleWidth / 2, false);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        float touchX = event.getX();

        switch (event.getAction()) {

            //check that the start and endX is selected or not
            //it also calculates the offset between the the get x and the endX or startX this is selected
            case MotionEvent.ACTION_DOWN -> {
                float minX = valueToX(minRangeValue);
                float maxX = valueToX(maxRangeValue);

                float distToMin = touchX - minX;
                float absDistToMin = Math.abs(distToMin);

                float distToMax = touchX - maxX;
                float absDistToMax = Math.abs(distToMax);

                // A handle is grabbed only when the touch is strictly nearer to it than to the
                // other one and within two handle widths of it. When both distances are equal, for
                // example with the handles on the same spot, no handle is picked.
                if (absDistToMin < absDistToMax && absDistToMin < handleWidth * 2) {
                    activeHandle = Mode.LEFT;
                    // Storing the offset keeps the handle from jumping under the finger. A touch
                    // 10px right of the handle keeps the handle 10px left of the finger while
                    // dragging.
                    touchOffsetX = distToMin ; // store offset
                } else if (absDistToMax < absDistToMin && absDistToMax < handleWidth * 2) {
                    activeHandle = Mode.RIGHT;
                    touchOffsetX = distToMax ;
                } else {
                    activeHandle = null;
                }
            }

            // if the action is move
            case MotionEvent.ACTION_MOVE -> {
                if (activeHandle != null) {
                    // touch pos was the get x position of pointer.
                    float clampedTouchX = RangesKt.coerceIn(touchX - touchOffsetX, 0f, getWidth());

                    // calculate the static gap between the min and max range
                    float newValue = xToValue(clampedTouchX);
                    // The minimum gap is one handle width expressed as a fraction of the view. A
                    // 30px handle in a 1000px view gives a gap of 0.03. This assumes the view has
                    // been laid out with a nonzero width.
                    float minGap = handleWidth / getWidth();

                    // keep at least minGap between the left and right handles
                    switch (activeHandle) {
                        case LEFT -> {
                            // The drawn value keeps the gap, but the reported value only stays at
                            // or below the right reported value. Both can differ from what is
                            // drawn.
                            setMinRangeValue(newValue > maxRangeValue - minGap ?  maxRangeValue - minGap : newValue);
                            realMinRangeValue = Math.min(newValue, realMaxRangeValue);
                        }
                        case RIGHT -> {
                            // Mirrors the left case: the drawn maximum stays at least minGap above
                            // the minimum, and the reported maximum never drops below the reported
                            // minimum.
                            setMaxRangeValue(newValue < minRangeValue + minGap ? minRangeValue + minGap :newValue);
                            realMaxRangeValue = Math.max(newValue, realMinRangeValue);
                        }
                    }

                    if(onRangeChangedListener != null){
                        // Called on every move while a handle is held, with the unconstrained
                        // values and not the drawn ones.
                        onRangeChangedListener.invoke(realMinRangeValue,realMaxRangeValue);
                    }

                    invalidate();
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activeHandle = null;
            }
        }

        // Always consuming the event keeps the MOVE and UP events coming after DOWN, even when no
        // handle was hit.
        return true;
    }

    private void drawHandle(@NonNull Canvas canvas, float cx,boolean isLeft) {
        float half = handleWidth / 2;
        float halfHeight = handleHeight / 2;
        float cy = getHeight() / 2f;

        float handleLeft = cx - half;
        float handleTop = cy - halfHeight;
        float handleRight = cx + half;
        float handleBottom = cy + halfHeight;


        //here we draw the handle
        canvas.drawRect(handleLeft,handleTop,handleRight,handleBottom,handlePaint);

        // Insetting by half the stroke width keeps the stroke inside the handle rectangle, because
        // a stroke straddles its path. A 4dp stroke is inset by 2dp.
        canvas.drawRect(
                handleLeft + handleStrokePaint.getStrokeWidth() / 2,
                (handleTop + handleStrokePaint.getStrokeWidth() / 2),
                (handleRight - handleStrokePaint.getStrokeWidth() / 2),
                (handleBottom - handleStrokePaint.getStrokeWidth() / 2),
                handleStrokePaint
        );

        drawArrow(canvas, cx, cy, isLeft);
    }

    private void drawArrow(@NonNull Canvas canvas, float cx, float cy, boolean isLeft) {
        // With a 6dp arrow size and 60 degrees, half is 4dp, so dx is 2dp and dy is about 3.46dp.
        float half = arrowSize / 1.5f;

        float angleRad = (float) Math.toRadians(arrowAngle);
        float dx = (float) Math.cos(angleRad) * half;
        float dy = half * (float) Math.sin(angleRad);

        // The left handle's arrow tip is at cx - dx, pointing left. The right handle's tip is at
        // cx + dx, pointing right.
        if (isLeft) {
            canvas.drawLine(cx + dx, cy - dy, cx - dx, cy, arrowPaint);
            canvas.drawLine(cx + dx, cy + dy, cx - dx, cy, arrowPaint);
        } else {
            canvas.drawLine(cx - dx, cy - dy, cx + dx, cy, arrowPaint);
            canvas.drawLine(cx - dx, cy + dy, cx + dx, cy, arrowPaint);
        }
    }

    private float valueToX(float value) {
        return value * getWidth();
    }

    private float xToValue(float x) {
        return x / getWidth();
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics()
        );
    }

    private void setMinRangeValue(float newMin) {
        // The minimum is kept in 0..maxRangeValue. A gap-adjusted value below 0 becomes 0.
        this.minRangeValue = RangesKt.coerceIn(newMin, 0f, maxRangeValue);
        invalidate();
    }

    private void setMaxRangeValue(float newMax) {
        // The maximum is kept in minRangeValue..1.
        this.maxRangeValue = RangesKt.coerceIn(newMax, minRangeValue, 1f);
        invalidate();
    }

    private float getRealEnd(){
        // The track ends half a handle width before the right edge, so the end handle is not cut
        // off.
        return this.getWidth() - (handleWidth / 2);
    }

    private float getRealStart(){
        // The track starts half a handle width in from the left edge.
        return handleWidth / 2 ;
    }

    public final void setBorderColor(int color) {
        this.borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    public final void setHandleColor(int color) {
        this.handleColor = color;
        handlePaint.setColor(color);
        invalidate();
    }

    public final void setHandleStrokeColor(int color) {
        this.handleStrokeColor = color;
        handleStrokePaint.setColor(color);
        invalidate();
    }

    public final Function2 getOnRangeChangedListener() {
        return onRangeChangedListener;
    }

    public final void setOnRangeChangedListener(Function2 value) {
        onRangeChangedListener = value;
    }
}
